/*
 * Stand-in for the app's backend servers (CRM, Navigator, Hostess, partner taxi, contacts, YouTube
 * Data API, site), which can't be had here. Small working replacement on the JDK HttpServer + Gson,
 * with in-memory state seeded from seed.json. It serves only the endpoints the app calls, and every
 * reply is computed from the request and that state.
 *
 * Path prefix per base URL (baseUrl(api) = http://127.0.0.1:<port>/<api>/):
 *   crm       CRM Retrofit (getCrmUrl): AuthService, RegistrationService, QrService, NotificationService,
 *             CommentService, FeedbackApi, RestaurantRatingService, user/loyalty calls  -> /crm/crm/...
 *             Guessed paths for the missing LoyaltyService/UserService: GET crm/client?user_id=,
 *             PUT crm/client (UserUpdateRequest), GET crm/card?card= (raw LoyaltyCardResponse).
 *   navigator Navigator Retrofit (getNavigatorUrl): EventsScreenApi, EventService, RestaurantListService,
 *             RestaurantDetailService, TagsService, FiltersService, FavoritesApi, YoutubeVideoService
 *             -> /navigator/screens/..., /navigator/favorites
 *   hostess   Hostess Retrofit (getHostessUrl): BookingApi -> /hostess/reservation/booking,
 *             /hostess/booking/cancel, /hostess/v2/schedules.  api (getApiUrl) serves the same routes.
 *   partner   TaxiApi (getPartnerApiUrl) -> /partner/taxi
 *   contacts  ContactsService: its path "/v1/screens/contacts" is absolute, so it is served at the
 *             server root /v1/screens/contacts (and also at /contacts/v1/screens/contacts).
 *   youtube   YouTube Data API v3 with rootUrl = baseUrl("youtube"): GET /youtube/youtube/v3/videos
 *             ?part=snippet&id=a,b&key=K (the client adds "youtube/v3/videos" to the root URL).
 *   site      getSiteUrl web pages: /site/delivery?wrf_token=&user_id=, /site/restaurant/<id>?embedded=
 *
 * Headers (from app.client.core.network.http.*): CRM and Hostess need "Contractor-Id: CONTRACTOR_ID";
 * Navigator needs "x-app-token: APP_TOKEN". CRM user calls need "Authorization: Bearer <token>",
 * Hostess booking calls "Authorization: Bearer <hostesToken>" (both from POST crm/authorization),
 * Navigator favourites "Authorization: Bearer <user_id>". Missing/wrong header or token -> HTTP 401.
 * Error bodies are the app's envelope {status: "ERROR", error: {code, message}}; business refusals
 * (wrong SMS code, no free tables...) come as HTTP 500 with that body: the app's error mappers read
 * the server's message from a 500 reply (ExtensionsKt.toMessageException).
 */
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class BackendServer {
    public static final String APP_TOKEN = "stand-in-app-token";
    public static final String CONTRACTOR_ID = "stand-in-contractor";
    public static final List<String> APIS =
            List.of("crm", "navigator", "hostess", "partner", "contacts", "youtube", "site", "api");

    private static final ZoneId MSK = ZoneId.of("Europe/Moscow");
    /** Same format the app's DateAdapter writes; it reads the first 19 characters as Moscow time. */
    private static final DateTimeFormatter DATE_OUT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    private static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Pattern DICT_KEY =
            Pattern.compile("query\\[dictionary_data\\.([^\\]]+)\\](?:\\[\\$(regex|in|lte|gte)\\])?(?:\\[\\])?");
    private static final String JSON = "application/json; charset=utf-8";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private HttpServer server;
    private ExecutorService executor;

    // Catalogue (seed)
    private final List<JsonObject> restaurants = new ArrayList<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final List<JsonObject> tags = new ArrayList<>();
    private JsonObject filters;
    private JsonArray videos;
    private JsonArray contacts;
    // Users and their data
    private final Map<Long, JsonObject> clients = new LinkedHashMap<>();
    private final Map<Long, JsonObject> cards = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> crmTokens = new HashMap<>();
    private final Map<String, Long> hostessTokens = new HashMap<>();
    private final Set<String> favorites = new LinkedHashSet<>(); // "user|type|id"
    private final List<JsonObject> bookings = new ArrayList<>();
    private final List<JsonObject> reviews = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Map<Long, List<JsonObject>> notifications = new HashMap<>();
    private final Map<Long, String> fcmTokens = new HashMap<>();
    private final Map<String, Long> qrCodes = new LinkedHashMap<>();
    private long nextUserId = 1, nextBookingId = 1, nextNotificationId = 1;

    // ---------------------------------------------------------------- public API

    public static BackendServer start() {
        BackendServer b = new BackendServer();
        try {
            b.load(JsonParser.parseString(readSeed()).getAsJsonObject());
            b.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        b.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        b.server.setExecutor(b.executor);
        b.server.createContext("/", b::handle);
        b.server.start();
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl(String api) {
        if (!APIS.contains(api)) throw new IllegalArgumentException("Unknown api " + api);
        return "http://127.0.0.1:" + port() + "/" + api + "/";
    }

    /** Sets ralrotro.<api>.url for every api, plus ralrotro.appToken and ralrotro.contractorId. */
    public void setSystemProperties() {
        for (String api : APIS) System.setProperty("ralrotro." + api + ".url", baseUrl(api));
        System.setProperty("ralrotro.appToken", APP_TOKEN);
        System.setProperty("ralrotro.contractorId", CONTRACTOR_ID);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The SMS code last issued by GET crm/authorization for this phone (any format), or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(digits(phone));
    }

    public synchronized String fcmToken(long userId) {
        return fcmTokens.get(userId);
    }

    public synchronized List<String> qrCodes(long userId) {
        List<String> out = new ArrayList<>();
        qrCodes.forEach((code, u) -> { if (u == userId) out.add(code); });
        return out;
    }

    /** The client with this phone (digits) as the backend holds it, or null. */
    public synchronized JsonObject client(String phone) {
        JsonObject c = clientByPhone(phone);
        return c == null ? null : c.deepCopy();
    }

    /** Feedback posted to crm/feedback/new (CreateFeedbackRequest JSON plus "time"). */
    public synchronized List<JsonObject> feedback() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : feedback) out.add(f.deepCopy());
        return out;
    }

    /** Restaurant reviews posted to crm/feedback/review, with their "_improve" tags. */
    public synchronized List<JsonObject> reviews() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : reviews) out.add(r.deepCopy());
        return out;
    }

    // ---------------------------------------------------------------- seed

    private static String readSeed() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        List<Path> candidates = new ArrayList<>();
        String prop = System.getProperty("ralrotro.backend.seed");
        if (prop != null) candidates.add(Path.of(prop));
        candidates.add(Path.of("stubs/server/backend/seed.json"));
        try {
            Path dir = Path.of(BackendServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; dir != null; dir = dir.getParent()) candidates.add(dir.resolve("stubs/server/backend/seed.json"));
        } catch (Exception ignored) {
            // no code source: rely on the other candidates
        }
        for (Path p : candidates) if (Files.isRegularFile(p)) return Files.readString(p);
        throw new IOException("backend seed.json not found in " + candidates);
    }

    private void load(JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("tags")) tags.add(e.getAsJsonObject());
        filters = seed.getAsJsonObject("filters");
        videos = seed.getAsJsonArray("videos");
        contacts = seed.getAsJsonArray("contacts");
        LocalDate today = LocalDate.now(MSK);
        for (JsonElement e : seed.getAsJsonArray("restaurants")) {
            JsonObject r = e.getAsJsonObject();
            r.add("_dict", obj("title", arr(str(r, "title")), "tags", r.get("tags_ids"), "restaurants", arr(str(r, "id")),
                    "primepass_id", arr(str(r, "primepass_id")), "events", new JsonArray(), "cuisines", r.get("cuisines"),
                    "rest_services", r.get("rest_services"), "special", r.get("special")));
            restaurants.add(r);
        }
        for (JsonElement e : seed.getAsJsonArray("events")) {
            JsonObject ev = e.getAsJsonObject();
            LocalTime time = LocalTime.parse(str(ev, "time"));
            JsonArray dates = new JsonArray();
            List<LocalDate> days = new ArrayList<>();
            for (JsonElement d : ev.getAsJsonArray("days")) days.add(today.plusDays(d.getAsLong()));
            Collections.sort(days);
            for (LocalDate d : days) dates.add(DATE_OUT.format(d.atTime(time)));
            ev.add("small_schedule", dates);
            JsonArray primepass = new JsonArray();
            for (JsonElement rid : ev.getAsJsonArray("restaurants_ids")) {
                JsonObject r = byId(restaurants, rid.getAsString());
                if (r == null) continue;
                primepass.add(str(r, "primepass_id"));
                r.getAsJsonObject("_dict").getAsJsonArray("events").add(str(ev, "id"));
            }
            ev.add("_dict", obj("title", arr(str(ev, "title")), "tags", ev.get("tags_ids"),
                    "restaurants", ev.get("restaurants_ids"), "events", arr(str(ev, "id")),
                    "event_types", ev.get("event_types_ids"), "primepass_id", primepass,
                    "schedule.start", days.get(0).toString(), "schedule.end", days.get(days.size() - 1).toString()));
            events.add(ev);
        }
        for (JsonElement e : seed.getAsJsonArray("clients")) {
            JsonObject c = e.getAsJsonObject();
            long id = c.get("user_id").getAsLong();
            JsonObject card = (JsonObject) c.remove("card");
            if (card != null) {
                cards.put(id, cardJson(str(card, "code"), LocalDateTime.parse(str(card, "created_at")),
                        LocalDateTime.parse(str(card, "expired_at"))));
                c.addProperty("num_discount_card", str(card, "code"));
            }
            c.addProperty("phone", digits(str(c, "phone")));
            clients.put(id, c);
            nextUserId = Math.max(nextUserId, id + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("reviews")) {
            JsonObject r = e.getAsJsonObject();
            reviews.add(review(str(r, "place"), str(r, "review"), r.get("assessment").getAsInt(),
                    r.get("publish").getAsBoolean(), r.getAsJsonArray("improve"), r.get("user_id").getAsLong(),
                    LocalDateTime.parse(str(r, "time"))));
        }
        for (JsonElement e : seed.getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject();
            notify(n.get("user_id").getAsLong(), str(n, "message"), LocalDateTime.parse(str(n, "time")));
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final long code;

        Fail(int status, String message) {
            this(status, status, message);
        }

        Fail(int status, long code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private record Reply(int status, String type, String body) {
    }

    private static final class Req {
        final String method, api, path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Headers headers;
        final JsonObject body;

        Req(String method, String api, String path, String rawQuery, Headers headers, JsonObject body) {
            this.method = method;
            this.api = api;
            this.path = path;
            this.headers = headers;
            this.body = body;
            if (rawQuery != null) for (String part : rawQuery.split("&")) {
                if (part.isEmpty()) continue;
                int eq = part.indexOf('=');
                String k = decode(eq < 0 ? part : part.substring(0, eq));
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(eq < 0 ? "" : decode(part.substring(eq + 1)));
            }
        }

        String q(String key) {
            List<String> v = query.get(key);
            return v == null || v.isEmpty() || v.get(0).isEmpty() ? null : v.get(0);
        }

        String need(String key) {
            String v = q(key);
            if (v == null) throw new Fail(400, "Missing parameter " + key);
            return v;
        }

        int intQ(String key, int def) {
            String v = q(key);
            return v == null ? def : Integer.parseInt(v.trim());
        }

        JsonObject body() {
            if (body == null) throw new Fail(400, "JSON body required");
            return body;
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String full = ex.getRequestURI().getRawPath();
            String api = "", path;
            if (full.equals("/v1/screens/contacts")) {
                path = "v1/screens/contacts";
            } else {
                String p = full.startsWith("/") ? full.substring(1) : full;
                int slash = p.indexOf('/');
                api = slash < 0 ? p : p.substring(0, slash);
                path = decode(slash < 0 ? "" : p.substring(slash + 1));
                if (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement body = text.isBlank() ? null : JsonParser.parseString(text);
            Req req = new Req(ex.getRequestMethod().toUpperCase(Locale.ROOT), api, path,
                    ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(),
                    body != null && body.isJsonObject() ? body.getAsJsonObject() : null);
            synchronized (this) {
                reply = route(req);
            }
        } catch (Fail f) {
            reply = new Reply(f.status, JSON, gson.toJson(envelopeError(f.code, f.getMessage())));
        } catch (JsonParseException | DateTimeException | IllegalArgumentException | IllegalStateException
                 | ClassCastException | UnsupportedOperationException e) {
            reply = new Reply(400, JSON, gson.toJson(envelopeError(400, "Bad request: " + e.getMessage())));
        } catch (RuntimeException e) {
            reply = new Reply(500, JSON, gson.toJson(envelopeError(500, e.toString())));
        }
        byte[] bytes = reply.body().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.status(), bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
        ex.close();
    }

    private Reply route(Req r) {
        if (r.path.equals("v1/screens/contacts") && (r.api.isEmpty() || r.api.equals("contacts"))) {
            if (!r.method.equals("GET")) throw new Fail(405, "Method not allowed");
            return json(obj("items", contacts));
        }
        switch (r.api) {
            case "crm": return crm(r);
            case "navigator": return navigator(r);
            case "hostess": case "api": return hostess(r);
            case "partner": return partner(r);
            case "youtube": return youtube(r);
            case "site": return site(r);
            default: throw notFound(r);
        }
    }

    private Reply json(JsonElement e) {
        return new Reply(200, JSON, gson.toJson(e));
    }

    /** ApiResponse envelope with status OK; data omitted for Completable calls. */
    private Reply ok(JsonElement data) {
        return json(data == null ? obj("status", "OK") : obj("data", data, "status", "OK"));
    }

    private Reply done() {
        return ok(null);
    }

    /** HTTP 500 with the error envelope: the app's error mappers turn it into a MessageException. */
    private Reply refuse(long code, String message) {
        return new Reply(500, JSON, gson.toJson(envelopeError(code, message)));
    }

    private static JsonObject envelopeError(long code, String message) {
        return obj("status", "ERROR", "error", obj("code", code, "message", message));
    }

    private static Fail notFound(Req r) {
        return new Fail(404, "No such endpoint: " + r.method + " /" + r.api + "/" + r.path);
    }

    // ---------------------------------------------------------------- auth

    private static void requireHeader(Req r, String name, String expected) {
        if (!expected.equals(r.headers.getFirst(name))) throw new Fail(401, name + " header missing or wrong");
    }

    private static String bearerValue(Req r) {
        String h = r.headers.getFirst("Authorization");
        return h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : null;
    }

    private static long bearer(Req r, Map<String, Long> tokens) {
        String t = bearerValue(r);
        Long user = t == null ? null : tokens.get(t);
        if (user == null) throw new Fail(401, t == null ? "Authorization required" : "Invalid token");
        return user;
    }

    /** Navigator sends "Bearer <user_id>"; absent is allowed unless required, unknown ids are 401. */
    private Long navigatorUser(Req r, boolean required) {
        String t = bearerValue(r);
        if (t == null) {
            if (required) throw new Fail(401, "Authorization required");
            return null;
        }
        try {
            long id = Long.parseLong(t);
            if (clients.containsKey(id)) return id;
        } catch (NumberFormatException ignored) {
            // falls through to 401
        }
        throw new Fail(401, "Unknown user");
    }

    private static void sameUser(long user, Long claimed) {
        if (claimed != null && claimed != 0 && claimed != user) throw new Fail(403, "user_id does not match the token");
    }

    // ---------------------------------------------------------------- CRM

    private Reply crm(Req r) {
        requireHeader(r, "Contractor-Id", CONTRACTOR_ID);
        switch (r.method + " " + r.path) {
            case "GET crm/authorization": {
                if (!"PHONE".equals(r.need("authorization_type"))) throw new Fail(400, "Unsupported authorization_type");
                String phone = digits(r.need("login"));
                if (clientByPhone(phone) == null) return refuse(404, "Can't find specified login.");
                smsCodes.put(phone, String.format("%04d", random.nextInt(10000)));
                return done();
            }
            case "POST crm/authorization": return signIn(r.body());
            case "POST crm/client": return register(r.body());
            case "GET crm/client": {
                long u = bearer(r, crmTokens);
                sameUser(u, Long.parseLong(r.need("user_id")));
                return ok(clients.get(u));
            }
            case "PUT crm/client": return updateUser(bearer(r, crmTokens), r.body());
            case "GET crm/card": {
                JsonObject card = cards.get(bearer(r, crmTokens));
                if (card == null || !r.need("card").equals(str(card, "code"))) throw new Fail(404, "Card not found");
                return json(card);
            }
            case "GET crm/wallet": {
                JsonObject card = cards.get(bearer(r, crmTokens));
                if (card == null || !r.need("card").equals(str(card, "code"))) throw new Fail(404, "Card not found");
                return new Reply(200, "application/vnd.apple.pkpass", gson.toJson(obj("barcode", str(card, "code"),
                        "expires", str(card, "expired_at"))));
            }
            case "GET crm/notify/messages": {
                long u = bearer(r, crmTokens);
                sameUser(u, Long.parseLong(r.need("user_id")));
                r.need("type");
                JsonArray out = new JsonArray();
                List<JsonObject> list = notifications.getOrDefault(u, List.of());
                for (int i = list.size() - 1; i >= 0; i--) out.add(list.get(i));
                return ok(out);
            }
            case "POST crm/notify/targets": {
                long u = bearer(r, crmTokens);
                JsonObject b = r.body();
                sameUser(u, lngOrNull(b, "user_id", "userId"));
                String token = firstStr(b, "destination", "token", "fcm_token", "fcmToken", "firebase_token");
                if (token == null) throw new Fail(400, "FCM token missing");
                fcmTokens.put(u, token);
                return done();
            }
            case "POST crm/feedback/new": {
                long u = bearer(r, crmTokens);
                JsonObject b = r.body();
                sameUser(u, lngOrNull(b, "user_id"));
                if (isBlank(str(b, "review"))) throw new Fail(400, "review is empty");
                JsonObject f = b.deepCopy();
                f.addProperty("user_id", u);
                f.addProperty("time", DATE_OUT.format(now()));
                feedback.add(f);
                notify(u, "Спасибо! Обращение №" + feedback.size() + " получено", now());
                return done();
            }
            case "POST crm/feedback/review": {
                long u = bearer(r, crmTokens);
                JsonObject b = r.body();
                sameUser(u, lngOrNull(b, "user_id"));
                int assessment = b.has("assessment") ? b.get("assessment").getAsInt() : 0;
                if (isBlank(str(b, "place")) || assessment < 1 || assessment > 5)
                    throw new Fail(400, "place and assessment 1..5 required");
                JsonArray improve = b.has("improve") && b.get("improve").isJsonArray() ? b.getAsJsonArray("improve") : new JsonArray();
                boolean publish = b.has("publish") && b.get("publish").getAsBoolean();
                reviews.add(review(str(b, "place"), Objects.toString(str(b, "review"), ""), assessment, publish, improve, u, now()));
                return done();
            }
            case "GET crm/feedback/review": {
                String place = r.need("place");
                JsonArray out = new JsonArray();
                for (int i = reviews.size() - 1; i >= 0; i--) {
                    JsonObject rv = reviews.get(i);
                    if (!place.equals(str(rv, "place")) || !rv.get("_publish").getAsBoolean()) continue;
                    JsonObject c = rv.deepCopy();
                    c.remove("_publish");
                    c.remove("_improve");
                    JsonObject client = clients.get(rv.get("user_id").getAsLong());
                    if (client != null) {
                        c.addProperty("clientName", str(client, "name"));
                        c.addProperty("clientSurname", str(client, "surname"));
                    }
                    out.add(c);
                }
                return ok(out);
            }
            case "GET crm/feedback/reviews/assessment": {
                String place = r.need("place");
                int n = 0;
                double sum = 0;
                for (JsonObject rv : reviews) if (place.equals(str(rv, "place"))) {
                    n++;
                    sum += rv.get("assessment").getAsDouble();
                }
                return ok(arr(obj("rating", n == 0 ? 0 : Math.round(sum / n * 10) / 10.0, "number", n, "place", place)));
            }
            case "POST crm/code": {
                long u = bearer(r, crmTokens);
                JsonObject b = r.body();
                sameUser(u, lngOrNull(b, "user_id"));
                String number = str(b, "number");
                if (isBlank(number)) throw new Fail(400, "number required");
                if (qrCodes.containsKey(number)) return refuse(409, "QR code already used");
                qrCodes.put(number, u);
                return ok(new JsonPrimitive("QR code " + number + " accepted"));
            }
            default: throw notFound(r);
        }
    }

    private Reply signIn(JsonObject b) {
        String phone = digits(str(b, "login"));
        String expected = smsCodes.get(phone);
        if (expected == null || !expected.equals(str(b, "password"))) return refuse(1, "Invalid verification code.");
        smsCodes.remove(phone);
        JsonObject client = clientByPhone(phone);
        if (client == null) return refuse(404, "Can't find specified login.");
        long id = client.get("user_id").getAsLong();
        String token = UUID.randomUUID().toString(), hostess = UUID.randomUUID().toString();
        crmTokens.put(token, id);
        hostessTokens.put(hostess, id);
        return ok(obj("user_id", id, "login_status", "AUTHORIZED", "login_type",
                Objects.toString(str(b, "authorization_type"), "PHONE"), "login", phone, "hostesToken", hostess,
                "token", token, "date", DATE_OUT.format(now())));
    }

    private Reply register(JsonObject b) {
        String phone = digits(str(b, "phone"));
        if (phone.isEmpty() || isBlank(str(b, "name"))) throw new Fail(400, "phone and name required");
        if (clientByPhone(phone) != null) return refuse(409, "Client with specified phone already exists");
        long id = nextUserId++;
        JsonObject c = obj("user_id", id, "name", str(b, "name"), "surname", str(b, "surname"), "phone", phone,
                "birthday", str(b, "birthday"), "gender", str(b, "gender"), "client_photo", "", "balance", 0, "bonus_balance", 0,
                "grade_name", "Base", "course_bonus", 1, "course_rub", 1, "to_next_grade", 5000);
        if (!b.has("issue_card") || b.get("issue_card").getAsBoolean()) {
            String code = String.format("2%012d", id);
            cards.put(id, cardJson(code, now(), now().plusYears(10)));
            c.addProperty("num_discount_card", code);
        }
        clients.put(id, c);
        notify(id, "Добро пожаловать, " + str(c, "name") + "!", now());
        return ok(c);
    }

    private Reply updateUser(long u, JsonObject b) {
        sameUser(u, lngOrNull(b, "user_id"));
        JsonObject c = clients.get(u);
        String phone = str(b, "phone");
        if (!isBlank(phone)) {
            JsonObject other = clientByPhone(digits(phone));
            if (other != null && other != c) return refuse(409, "Phone already used");
            c.addProperty("phone", digits(phone));
        }
        for (String k : List.of("name", "surname", "birthday", "email", "client_photo", "gender"))
            if (b.has(k) && !b.get(k).isJsonNull()) c.add(k, b.get(k));
        return done();
    }

    private JsonObject review(String place, String text, int assessment, boolean publish, JsonArray improve, long user,
                              LocalDateTime time) {
        return obj("place", place, "review", text, "assessment", assessment, "user_id", user,
                "time_key", DATE_OUT.format(time), "_publish", publish, "_improve", improve);
    }

    private void notify(long user, String message, LocalDateTime time) {
        notifications.computeIfAbsent(user, k -> new ArrayList<>())
                .add(obj("id", nextNotificationId++, "message", message, "time", DATE_OUT.format(time)));
    }

    private static JsonObject cardJson(String code, LocalDateTime created, LocalDateTime expires) {
        return obj("code", code, "created_at", DATE_OUT.format(created), "expired_at", DATE_OUT.format(expires));
    }

    private JsonObject clientByPhone(String phone) {
        for (JsonObject c : clients.values()) if (phone.equals(str(c, "phone"))) return c;
        return null;
    }

    // ---------------------------------------------------------------- Navigator

    private Reply navigator(Req r) {
        requireHeader(r, "x-app-token", APP_TOKEN);
        Long user = navigatorUser(r, false);
        switch (r.method + " " + r.path) {
            case "GET screens/restaurants": return json(restaurantPage(select(restaurants, r), r, user));
            case "GET screens/restaurant": {
                JsonObject rest = byId(restaurants, r.need("id"));
                if (rest == null) throw new Fail(404, "Restaurant not found");
                JsonObject o = obj("item", restaurant(rest, user), "tags", tagsOf(rest.getAsJsonArray("tags_ids")));
                JsonArray all = new JsonArray();
                for (String group : List.of("cuisines", "rest_services", "special")) {
                    JsonArray g = filterTags(group, rest.getAsJsonArray(group));
                    o.add(group, g);
                    all.addAll(g);
                }
                o.add("tags_restaurants", all);
                return json(o);
            }
            case "GET screens/events": return json(eventPage(select(events, r), r, user));
            case "GET screens/event": {
                JsonObject ev = byId(events, r.need("id"));
                if (ev == null) throw new Fail(404, "Event not found");
                return json(obj("item", event(ev, user), "restaurants", restaurantsOf(List.of(ev), user)));
            }
            case "GET screens/tags": {
                JsonObject o = new JsonObject();
                for (String type : List.of("restaurants", "events")) {
                    JsonArray ids = new JsonArray();
                    for (JsonObject t : tags) if (type.equals(str(t, "type"))) ids.add(str(t, "id"));
                    o.add(type, tagsOf(ids));
                }
                return json(o);
            }
            case "GET screens/tags_restaurants": {
                JsonObject o = new JsonObject();
                for (String group : filters.keySet()) {
                    JsonArray out = new JsonArray();
                    for (JsonElement f : filters.getAsJsonArray(group)) {
                        JsonObject x = f.getAsJsonObject().deepCopy();
                        x.addProperty("category", group);
                        out.add(x);
                    }
                    o.add(group, out);
                }
                return json(o);
            }
            case "GET screens/favorites": {
                long u = navigatorUser(r, true);
                String type = r.need("query[type]");
                List<JsonObject> source = catalogue(type), fav = new ArrayList<>();
                for (JsonObject x : select(source, r)) if (favorites.contains(u + "|" + type + "|" + str(x, "id"))) fav.add(x);
                return json(type.equals("events") ? eventPage(fav, r, u) : restaurantPage(fav, r, u));
            }
            case "POST favorites": case "DELETE favorites": {
                long u = navigatorUser(r, true);
                String type = r.need("type"), id = r.need("resource");
                if (byId(catalogue(type), id) == null) throw new Fail(404, "No " + type + " with id " + id);
                if (r.method.equals("POST")) favorites.add(u + "|" + type + "|" + id);
                else favorites.remove(u + "|" + type + "|" + id);
                return done();
            }
            case "GET screens/youtube_videos": {
                JsonArray items = new JsonArray();
                for (JsonElement e : videos) {
                    JsonObject v = e.getAsJsonObject();
                    String id = str(v, "id");
                    items.add(obj("author", str(v, "author"), "id", id,
                            "images", media(arr("https://i.ytimg.com/vi/" + id + "/hqdefault.jpg")),
                            "link", "https://www.youtube.com/watch?v=" + id, "title", str(v, "title")));
                }
                return json(obj("items", items));
            }
            default: throw notFound(r);
        }
    }

    private List<JsonObject> catalogue(String type) {
        if ("restaurants".equals(type)) return restaurants;
        if ("events".equals(type)) return events;
        throw new Fail(400, "type must be restaurants or events");
    }

    /**
     * Applies the NavigatorListQueryMapper keys: id, query[dictionary_data.F] (equality/contains),
     * [$regex] (case-insensitive find), [$in][] or [$in][n] (any of), and the schedule date keys. The mapper sends
     * one date for both schedule.end[$lte] and schedule.start[$gte]; it is read as "the event runs on
     * that day" (schedule start day <= date <= schedule end day). Items without F don't match.
     */
    private List<JsonObject> select(List<JsonObject> items, Req r) {
        List<JsonObject> out = new ArrayList<>();
        String ids = r.q("id");
        Set<String> idSet = ids == null ? null : new HashSet<>(Arrays.asList(ids.split(",")));
        Map<String, List<String>> query = new LinkedHashMap<>(); // [$in][0], [$in][1]... join as [$in][]
        for (Map.Entry<String, List<String>> q : r.query.entrySet())
            query.computeIfAbsent(q.getKey().replaceAll("\\[\\d+\\]$", "[]"), k -> new ArrayList<>()).addAll(q.getValue());
        for (JsonObject item : items) {
            if (idSet != null && !idSet.contains(str(item, "id"))) continue;
            JsonObject dict = item.getAsJsonObject("_dict");
            boolean ok = true;
            for (Map.Entry<String, List<String>> q : query.entrySet()) {
                Matcher m = DICT_KEY.matcher(q.getKey());
                List<String> values = new ArrayList<>(q.getValue());
                values.removeIf(String::isEmpty);
                if (!m.matches() || values.isEmpty()) continue;
                String field = m.group(1), op = m.group(2);
                if (field.startsWith("schedule.")) {
                    if (!dict.has("schedule.start")) continue; // restaurants have no schedule
                    String day = day(values.get(0)).toString();
                    ok = str(dict, "schedule.start").compareTo(day) <= 0 && day.compareTo(str(dict, "schedule.end")) <= 0;
                } else if (!dict.has(field) || !dict.get(field).isJsonArray()) {
                    ok = false;
                } else {
                    List<String> have = new ArrayList<>();
                    for (JsonElement e : dict.getAsJsonArray(field)) have.add(e.getAsString());
                    if ("regex".equals(op)) ok = have.stream().anyMatch(h -> regex(values.get(0)).matcher(h).find());
                    else if ("in".equals(op)) ok = values.stream().anyMatch(have::contains);
                    else ok = have.containsAll(values);
                }
                if (!ok) break;
            }
            if (ok) out.add(item);
        }
        return out;
    }

    private static Pattern regex(String s) {
        try {
            return Pattern.compile(s, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        } catch (PatternSyntaxException e) {
            return Pattern.compile(Pattern.quote(s), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        }
    }

    private static LocalDate day(String v) {
        if (v.matches("\\d{9,}")) { // epoch seconds or milliseconds
            long n = Long.parseLong(v);
            return Instant.ofEpochMilli(n < 100_000_000_000L ? n * 1000 : n).atZone(MSK).toLocalDate();
        }
        return LocalDate.parse(v.substring(0, 10));
    }

    /** Adds page, pageSize, total to o and returns the items of the requested page (1-based). */
    private static List<JsonObject> paginate(List<JsonObject> all, Req r, JsonObject o) {
        int page = Math.max(1, r.intQ("page", 1)), size = r.intQ("pageSize", 10);
        if (size <= 0) size = 10;
        long from = Math.min((long) (page - 1) * size, all.size());
        o.addProperty("page", page);
        o.addProperty("pageSize", size);
        o.addProperty("total", all.size());
        return all.subList((int) from, (int) Math.min(from + size, all.size()));
    }

    private JsonObject restaurantPage(List<JsonObject> all, Req r, Long user) {
        JsonObject o = new JsonObject();
        JsonArray items = new JsonArray();
        for (JsonObject x : paginate(all, r, o)) items.add(restaurant(x, user));
        o.add("items", items);
        return o;
    }

    private JsonObject eventPage(List<JsonObject> all, Req r, Long user) {
        JsonObject o = new JsonObject();
        List<JsonObject> page = paginate(all, r, o);
        JsonArray items = new JsonArray(), tagIds = new JsonArray();
        for (JsonObject ev : page) {
            items.add(event(ev, user));
            for (JsonElement t : ev.getAsJsonArray("tags_ids")) if (!tagIds.contains(t)) tagIds.add(t);
        }
        o.add("items", items);
        o.add("restaurants", restaurantsOf(page, user));
        o.add("tags", tagsOf(tagIds));
        return o;
    }

    private JsonArray restaurantsOf(List<JsonObject> evs, Long user) {
        JsonArray out = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonObject ev : evs)
            for (JsonElement id : ev.getAsJsonArray("restaurants_ids")) {
                JsonObject rest = byId(restaurants, id.getAsString());
                if (rest != null && seen.add(id.getAsString())) out.add(restaurant(rest, user));
            }
        return out;
    }

    private static final List<String> RESTAURANT_KEYS = List.of("id", "primepass_id", "title", "address", "description",
            "phone", "site", "coordinates", "price", "menu_link", "delivery_link", "can_reserve", "tags_ids",
            "weekly_schedule", "is_closed");
    private static final List<String> EVENT_KEYS = List.of("id", "title", "description", "small_schedule",
            "about_booking", "booking_link", "partner_link", "badge", "tags_ids", "restaurants_ids", "event_types_ids",
            "min_age");

    /** RestaurantDetails JSON; working_time is today's entry of weekly_schedule. */
    private JsonObject restaurant(JsonObject r, Long user) {
        JsonObject o = copy(r, RESTAURANT_KEYS);
        JsonElement today = r.getAsJsonObject("weekly_schedule").get(dayKey(LocalDate.now(MSK)));
        if (today != null) o.add("working_time", today);
        o.add("images", media(r.getAsJsonArray("images")));
        o.add("images360", media(r.getAsJsonArray("images360")));
        o.add("images360_100x100", media(r.getAsJsonArray("images360")));
        o.addProperty("is_favorite", user != null && favorites.contains(user + "|restaurants|" + str(r, "id")));
        return o;
    }

    /** EventDataResponse JSON. */
    private JsonObject event(JsonObject ev, Long user) {
        JsonObject o = copy(ev, EVENT_KEYS);
        o.add("images", media(ev.getAsJsonArray("images")));
        o.addProperty("is_favorite", user != null && favorites.contains(user + "|events|" + str(ev, "id")));
        return o;
    }

    /** Tag JSON {id, title, count, images}; count = catalogue items carrying the tag. */
    private JsonArray tagsOf(JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids)
            for (JsonObject t : tags)
                if (id.getAsString().equals(str(t, "id"))) {
                    int count = 0;
                    for (JsonObject x : catalogue(str(t, "type"))) if (x.getAsJsonArray("tags_ids").contains(id)) count++;
                    out.add(tag(str(t, "id"), str(t, "title"), count, media(t.getAsJsonArray("images"))));
                }
        return out;
    }

    /** Filter values of one group as Tag JSON, with the number of restaurants having each. */
    private JsonArray filterTags(String group, JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement f : filters.getAsJsonArray(group)) {
            JsonObject fo = f.getAsJsonObject();
            if (!ids.contains(fo.get("id"))) continue;
            int count = 0;
            for (JsonObject r : restaurants) if (r.getAsJsonArray(group).contains(fo.get("id"))) count++;
            out.add(tag(str(fo, "id"), str(fo, "title"), count, new JsonArray()));
        }
        return out;
    }

    private static JsonObject tag(String id, String title, int count, JsonArray images) {
        return obj("id", id, "title", title, "count", count, "images", images);
    }

    // ---------------------------------------------------------------- Hostess (booking)

    private Reply hostess(Req r) {
        requireHeader(r, "Contractor-Id", CONTRACTOR_ID);
        switch (r.method + " " + r.path) {
            case "POST reservation/booking": return createBooking(bearer(r, hostessTokens), r.body());
            case "GET reservation/booking": {
                long u = bearer(r, hostessTokens);
                sameUser(u, Long.parseLong(r.need("user_id")));
                String place = r.q("place_id");
                JsonArray out = new JsonArray();
                for (int i = bookings.size() - 1; i >= 0; i--) {
                    JsonObject b = bookings.get(i);
                    if (b.get("user_id").getAsLong() != u || place != null && !place.equals(str(b, "place_id"))) continue;
                    JsonObject o = b.deepCopy();
                    o.remove("comment");
                    out.add(o);
                }
                return ok(out);
            }
            case "PUT booking/cancel": {
                long u = bearer(r, hostessTokens), id = Long.parseLong(r.need("booking_id"));
                JsonObject b = null;
                for (JsonObject x : bookings) if (x.get("id").getAsLong() == id) b = x;
                if (b == null) throw new Fail(404, "Booking not found");
                if (b.get("user_id").getAsLong() != u) throw new Fail(403, "Not your booking");
                if ("CANCELED".equals(str(b, "status"))) throw new Fail(409, "Booking already canceled");
                b.addProperty("status", "CANCELED");
                notify(u, "Бронь №" + id + " отменена", now());
                return done();
            }
            case "GET v2/schedules": {
                if (bearerValue(r) != null) bearer(r, hostessTokens);
                JsonObject rest = byPrimepass(Long.parseLong(r.need("restaurant_id").trim()));
                if (rest == null) throw new Fail(404, "Restaurant not found");
                LocalDate day = LocalDate.parse(r.need("date").substring(0, 10));
                int guest = Math.max(1, r.intQ("guest", 1)), cap = rest.get("capacity").getAsInt();
                JsonArray loading = new JsonArray();
                for (int t : slots(rest, day)) {
                    int booked = booked(str(rest, "primepass_id"), day, t, t + 90);
                    loading.add(obj("loadFactor", booked + guest > cap ? 1.0 : Math.round(100.0 * booked / cap) / 100.0,
                            "time", String.format("%02d:%02d", t / 60, t % 60)));
                }
                return ok(obj("place_id", rest.get("primepass_id").getAsLong(), "loading", loading));
            }
            default: throw notFound(r);
        }
    }

    private Reply createBooking(long u, JsonObject b) {
        sameUser(u, lngOrNull(b, "user_id"));
        Long placeId = lngOrNull(b, "place_id");
        if (placeId == null) throw new Fail(400, "place_id required");
        JsonObject rest = byPrimepass(placeId);
        if (rest == null) throw new Fail(404, "Restaurant not found");
        int guest = b.has("guest") ? b.get("guest").getAsInt() : 0;
        if (guest < 1) throw new Fail(400, "guest must be positive");
        String raw = Objects.toString(str(b, "date"), "");
        LocalDateTime at = LocalDateTime.parse(raw.length() == 16 ? raw + ":00" : raw.substring(0, Math.min(19, raw.length())));
        long visit = b.has("visit_time") && b.get("visit_time").getAsLong() > 0 ? b.get("visit_time").getAsLong() : 90;
        int minute = at.getHour() * 60 + at.getMinute();
        if (!rest.get("can_reserve").getAsBoolean()) return refuse(2, "Restaurant does not take bookings");
        if (!slots(rest, at.toLocalDate()).contains(minute)) return refuse(3, "Time not available");
        if (at.isBefore(now())) return refuse(4, "Time has passed");
        String place = str(rest, "primepass_id");
        if (booked(place, at.toLocalDate(), minute, (int) (minute + visit)) + guest > rest.get("capacity").getAsInt())
            // the app reads this refusal from a 200 reply's error text (ScheduleResponseMapper)
            return new Reply(200, JSON, gson.toJson(envelopeError(5, "Not found: suitable table")));
        long id = nextBookingId++;
        JsonObject o = obj("id", id, "user_id", u, "place_id", Long.parseLong(place), "date", LOCAL.format(at),
                "visit_time", visit, "guest", guest, "deposit", b.has("deposit") ? b.get("deposit").getAsInt() : 0,
                "time_key", DATE_OUT.format(now()), "status", isBlank(str(b, "status")) ? "NEW" : str(b, "status"),
                "comment", str(b, "comment"));
        bookings.add(o);
        notify(u, "Бронь №" + id + " в " + str(rest, "title") + " на " + LOCAL.format(at) + " создана", now());
        return ok(o);
    }

    /** Booking start times (minutes of day) every 30 min from opening until an hour before closing. */
    private static List<Integer> slots(JsonObject rest, LocalDate day) {
        List<Integer> out = new ArrayList<>();
        JsonElement hours = rest.getAsJsonObject("weekly_schedule").get(dayKey(day));
        if (hours == null) return out;
        int open = minutes(str(hours.getAsJsonObject(), "startTime")), close = minutes(str(hours.getAsJsonObject(), "endTime"));
        if (close <= open) close = 24 * 60;
        for (int t = open; t + 60 <= close; t += 30) out.add(t);
        return out;
    }

    /** Guests of live bookings at place on day overlapping [from, to) minutes. */
    private int booked(String place, LocalDate day, int from, int to) {
        int sum = 0;
        for (JsonObject b : bookings) {
            if (!place.equals(str(b, "place_id")) || "CANCELED".equals(str(b, "status"))) continue;
            LocalDateTime at = LocalDateTime.parse(str(b, "date"));
            int start = at.getHour() * 60 + at.getMinute(), end = start + b.get("visit_time").getAsInt();
            if (at.toLocalDate().equals(day) && start < to && from < end) sum += b.get("guest").getAsInt();
        }
        return sum;
    }

    private JsonObject byPrimepass(long id) {
        for (JsonObject r : restaurants) if (r.get("primepass_id").getAsLong() == id) return r;
        return null;
    }

    // ---------------------------------------------------------------- partner, YouTube, site

    private Reply partner(Req r) {
        if (!(r.method + " " + r.path).equals("GET taxi")) throw notFound(r);
        double sLat = Double.parseDouble(r.need("start_lat")), sLng = Double.parseDouble(r.need("start_lng"));
        double eLat = Double.parseDouble(r.need("end_lat")), eLng = Double.parseDouble(r.need("end_lng"));
        double dLat = Math.toRadians(eLat - sLat), dLng = Math.toRadians(eLng - sLng);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(sLat)) * Math.cos(Math.toRadians(eLat)) * Math.pow(Math.sin(dLng / 2), 2);
        double km = 2 * 6371 * Math.asin(Math.sqrt(h));
        JsonArray partners = new JsonArray();
        partners.add(offer("yandex", 99 + 28 * km, String.format(Locale.ROOT,
                "https://3.redirect.appmetrica.yandex.com/route?start-lat=%s&start-lon=%s&end-lat=%s&end-lon=%s", sLat, sLng, eLat, eLng)));
        partners.add(offer("uber", 120 + 25 * km, String.format(Locale.ROOT,
                "https://m.uber.com/ul/?action=setPickup&pickup[latitude]=%s&pickup[longitude]=%s&dropoff[latitude]=%s&dropoff[longitude]=%s",
                sLat, sLng, eLat, eLng)));
        return json(obj("partners", partners));
    }

    private static JsonObject offer(String partner, double price, String url) {
        return obj("partner", partner, "price", (int) Math.round(price), "url", url);
    }

    /** YouTube Data API v3 videos.list (part=snippet), in Google's JSON shapes. */
    private Reply youtube(Req r) {
        if (!(r.method + " " + r.path).equals("GET youtube/v3/videos")) throw notFound(r);
        // Any non-empty key passes in this stub, while the YouTube Data API rejects a key it does
        // not recognise.
        if (r.q("key") == null) return googleError(403, "The request is missing a valid API key.", "forbidden");
        String part = r.q("part");
        // Here part must include snippet, and only the snippet is returned; the YouTube Data API
        // also serves other parts, such as statistics or contentDetails, with or without snippet.
        if (part == null || !Arrays.asList(part.split(",")).contains("snippet"))
            return googleError(400, "Required parameter: part (snippet)", "required");
        Set<String> ids = new LinkedHashSet<>();
        for (String v : r.query.getOrDefault("id", List.of())) ids.addAll(Arrays.asList(v.split(",")));
        JsonArray items = new JsonArray();
        for (JsonElement e : videos) {
            JsonObject v = e.getAsJsonObject();
            String id = str(v, "id");
            if (!ids.contains(id)) continue;
            JsonObject thumbs = obj("default", thumb(id, "default", 120, 90), "medium", thumb(id, "mqdefault", 320, 180),
                    "high", thumb(id, "hqdefault", 480, 360));
            JsonObject snippet = obj("publishedAt", str(v, "published"),
                    "channelId", "UC" + Integer.toHexString(str(v, "author").hashCode()), "title", str(v, "title"),
                    "description", str(v, "description"), "thumbnails", thumbs, "channelTitle", str(v, "author"));
            items.add(obj("kind", "youtube#video", "etag", Integer.toHexString(v.hashCode()), "id", id, "snippet", snippet));
        }
        return json(obj("kind", "youtube#videoListResponse", "etag", Integer.toHexString(items.hashCode()), "items", items,
                "pageInfo", obj("totalResults", items.size(), "resultsPerPage", items.size())));
    }

    private static JsonObject thumb(String id, String name, int w, int h) {
        return obj("url", "https://i.ytimg.com/vi/" + id + "/" + name + ".jpg", "width", w, "height", h);
    }

    private Reply googleError(int status, String message, String reason) {
        JsonObject detail = obj("message", message, "domain", "global", "reason", reason);
        return new Reply(status, JSON, gson.toJson(obj("error", obj("code", status, "message", message, "errors", arr(detail)))));
    }

    /** Web pages the app opens in WebViews (DeliveryUrlBuilder); wrf_token, when given, must be valid. */
    private Reply site(Req r) {
        if (!r.method.equals("GET")) throw notFound(r);
        String token = r.q("wrf_token");
        Long user = token == null ? null : crmTokens.get(token);
        if (token != null && user == null) throw new Fail(401, "Invalid wrf_token");
        String who = user == null ? "гость" : esc(str(clients.get(user), "name"));
        StringBuilder html = new StringBuilder("<!doctype html><html><head><meta charset=\"utf-8\"></head><body>");
        if (r.path.equals("delivery")) {
            html.append("<h1>Доставка</h1><p>").append(who).append("</p><ul>");
            for (JsonObject rest : restaurants)
                if (str(rest, "delivery_link") != null) html.append("<li>").append(esc(str(rest, "title"))).append("</li>");
            html.append("</ul>");
        } else if (r.path.startsWith("restaurant/")) {
            JsonObject rest = byId(restaurants, r.path.substring("restaurant/".length()));
            if (rest == null) throw new Fail(404, "Restaurant not found");
            html.append("<h1>").append(esc(str(rest, "title"))).append("</h1><p>").append(esc(str(rest, "address")))
                    .append("</p><p>").append(who).append("</p><p>").append(esc(Objects.toString(r.q("embedded"), ""))).append("</p>");
        } else {
            throw notFound(r);
        }
        return new Reply(200, "text/html; charset=utf-8", html.append("</body></html>").toString());
    }

    // ---------------------------------------------------------------- small helpers

    private static LocalDateTime now() {
        return LocalDateTime.now(MSK);
    }

    private static String dayKey(LocalDate d) {
        return d.getDayOfWeek().name().substring(0, 3).toLowerCase(Locale.ROOT);
    }

    private static int minutes(String hhmm) {
        LocalTime t = LocalTime.parse(hhmm);
        return t.getHour() * 60 + t.getMinute();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String firstStr(JsonObject o, String... keys) {
        for (String k : keys) if (!isBlank(str(o, k))) return str(o, k);
        return null;
    }

    private static Long lngOrNull(JsonObject o, String... keys) {
        for (String k : keys) if (str(o, k) != null) return o.get(k).getAsLong();
        return null;
    }

    private static boolean isBlank(String s) {
        return s == null || s.isBlank();
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        return new JsonPrimitive(v.toString());
    }

    private static JsonArray arr(Object... values) {
        JsonArray a = new JsonArray();
        for (Object v : values) a.add(el(v));
        return a;
    }

    /** JSON object from key/value pairs. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    /** Image URLs -> Media JSON [{image}]. */
    private static JsonArray media(JsonArray urls) {
        JsonArray out = new JsonArray();
        if (urls != null) for (JsonElement u : urls) {
            JsonObject m = new JsonObject();
            m.add("image", u);
            out.add(m);
        }
        return out;
    }

    private static JsonObject copy(JsonObject from, List<String> keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k).deepCopy());
        return o;
    }

    private static JsonObject byId(List<JsonObject> items, String id) {
        for (JsonObject x : items) if (id.equals(str(x, "id"))) return x;
        return null;
    }
}
