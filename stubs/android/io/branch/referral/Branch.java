/*
 * Stand-in for io.branch.referral.Branch (Branch SDK): the SDK is not served here. Deep-link
 * sessions and links are answered from local state, never from a network: a link carries its data
 * in its own query (so opening it resolves it on any install), made links are cached, and link
 * requests wait in a queue until the session is open. App.java sets the SDK up by reaching into its
 * internals (the singleton, its fields, the constructor), so those members are public here.
 * Members: only those the app and the Branch stand-ins call.
 */
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import io.branch.referral.util.LinkProperties;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Branch {

    /** Told the referring parameters of the session once it is open. */
    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    /** Told the link made, or why none could be made. */
    public interface BranchLinkCreateListener {
        void onLinkCreate(String url, BranchError error);
    }

    public static Branch branchReferral_;
    public static boolean isAutoSessionMode_;
    public static boolean isActivityLifeCycleCallbackRegistered_;

    public Context context_;
    public PrefHelper prefHelper_;
    /** Links made so far, by the text of their request. */
    public final Map<String, String> linkCache_ = new HashMap<>();
    /** Link requests waiting for the session to open. */
    public final List<Runnable> requestQueue_ = new ArrayList<>();
    public BranchActivityLifecycleObserver activityLifeCycleObserver;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean sessionOpen;
    private JSONObject latestReferringParams = new JSONObject();

    public Branch(Context context) {
        context_ = context;
        prefHelper_ = new PrefHelper(context);
    }

    /** The instance App set up, or null before that. */
    public static Branch getInstance() {
        if (branchReferral_ == null) {
            PrefHelper.Debug("Branch instance is not created yet. Make sure you call getAutoInstance(Context).");
        }
        return branchReferral_;
    }

    /** Starts opening a session for the activity. */
    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder(activity);
    }

    public JSONObject getLatestReferringParams() {
        return latestReferringParams;
    }

    /** Ends the session; the next init opens a new one. */
    void closeSession() {
        sessionOpen = false;
    }

    /** Builds and opens a session: the referring parameters come from the link that opened the app, if any. */
    public static final class InitSessionBuilder {
        private final Activity activity;
        private BranchReferralInitListener callback;
        private Uri data;

        private InitSessionBuilder(Activity activity) {
            this.activity = activity;
        }

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public InitSessionBuilder withData(Uri data) {
            this.data = data;
            return this;
        }

        public void init() {
            final Branch branch = branchReferral_;
            if (branch == null) {
                if (callback != null) {
                    callback.onInitFinished(null, new BranchError("Trouble initializing Branch. Branch instance is not created",
                            BranchError.ERR_BRANCH_NOT_INSTANTIATED));
                }
                return;
            }
            branch.openSession(data, callback);
        }
    }

    private void openSession(Uri data, final BranchReferralInitListener callback) {
        JSONObject params;
        try {
            params = referringParams(data);
        } catch (JSONException e) {
            params = new JSONObject();
        }
        final JSONObject result = params;
        latestReferringParams = result;
        sessionOpen = true;
        List<Runnable> waiting = new ArrayList<>(requestQueue_);
        requestQueue_.clear();
        mainHandler.post(() -> {
            for (Runnable request : waiting) {
                request.run();
            }
            if (callback != null) {
                callback.onInitFinished(result, null);
            }
        });
    }

    /**
     * A link made here carries its data, base64, in the "data" query parameter; its other query
     * parameters (channel, feature, ...) come back with a "~" before the name. Any other link
     * gives its query parameters as they are.
     */
    private JSONObject referringParams(Uri data) throws JSONException {
        JSONObject params = new JSONObject();
        String encoded = data == null || data.isOpaque() ? null : data.getQueryParameter("data");
        if (encoded != null) {
            JSONObject linkData = new JSONObject(new String(Base64.decode(encoded, Base64.URL_SAFE | Base64.NO_WRAP), StandardCharsets.UTF_8));
            for (Iterator<String> keys = linkData.keys(); keys.hasNext(); ) {
                String key = keys.next();
                params.put(key, linkData.get(key));
            }
            for (String name : data.getQueryParameterNames()) {
                if (!"data".equals(name)) {
                    params.put("~" + name, data.getQueryParameter(name));
                }
            }
            params.put("~referring_link", data.toString());
            params.put("+clicked_branch_link", true);
        } else {
            if (data != null && !data.isOpaque()) {
                for (String name : data.getQueryParameterNames()) {
                    params.put(name, data.getQueryParameter(name));
                }
                params.put("+non_branch_link", data.toString());
            }
            params.put("+clicked_branch_link", false);
        }
        boolean firstSession = prefHelper_.takeFirstSession();
        params.put("+is_first_session", firstSession);
        String preinstall = prefHelper_.getPreinstallParams();
        if (firstSession && preinstall != null) {
            JSONObject preinstallParams = new JSONObject(preinstall);
            for (Iterator<String> keys = preinstallParams.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!params.has(key)) {
                    params.put(key, preinstallParams.get(key));
                }
            }
        }
        return params;
    }

    /**
     * Makes the link for the data and properties: from the cache when made before, else at once
     * while the session is open, else once it opens.
     */
    public void generateShortLink(final JSONObject linkData, final LinkProperties linkProperties, final BranchLinkCreateListener callback) {
        // Unlike the SDK, which gets a short link from the Branch server, the link is the full URL
        // with the data encoded, so it grows with the data.
        final String url = buildLink(linkData, linkProperties);
        final String cacheKey = url;
        String cached = linkCache_.get(cacheKey);
        if (cached != null) {
            if (callback != null) {
                callback.onLinkCreate(cached, null);
            }
            return;
        }
        Runnable request = () -> {
            linkCache_.put(cacheKey, url);
            if (callback != null) {
                callback.onLinkCreate(url, null);
            }
        };
        if (sessionOpen) {
            request.run();
        } else {
            PrefHelper.Debug("Warning: User session has not been initialized");
            requestQueue_.add(request);
        }
    }

    /**
     * https://HOST/a/KEY?channel=..&feature=..&stage=..&campaign=..&alias=..&tags=..&data=BASE64,
     * HOST being the manifest meta-data io.branch.sdk.LinkDomain or else the package name.
     */
    private String buildLink(JSONObject linkData, LinkProperties linkProperties) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority(linkDomain())
                .appendPath("a").appendPath(prefHelper_.getBranchKey());
        appendIfNotEmpty(builder, "channel", linkProperties.getChannel());
        appendIfNotEmpty(builder, "feature", linkProperties.getFeature());
        appendIfNotEmpty(builder, "stage", linkProperties.getStage());
        appendIfNotEmpty(builder, "campaign", linkProperties.getCampaign());
        appendIfNotEmpty(builder, "alias", linkProperties.getAlias());
        for (String tag : linkProperties.getTags()) {
            appendIfNotEmpty(builder, "tags", tag);
        }
        String encoded = Base64.encodeToString(linkData.toString().getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
        builder.appendQueryParameter("data", encoded);
        return builder.build().toString();
    }

    private static void appendIfNotEmpty(Uri.Builder builder, String name, String value) {
        if (!TextUtils.isEmpty(value)) {
            builder.appendQueryParameter(name, value);
        }
    }

    private String linkDomain() {
        try {
            ApplicationInfo info = context_.getPackageManager().getApplicationInfo(context_.getPackageName(), PackageManager.GET_META_DATA);
            String domain = info.metaData == null ? null : info.metaData.getString("io.branch.sdk.LinkDomain");
            if (!TextUtils.isEmpty(domain)) {
                return domain;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // The package name below is used instead.
        }
        return context_.getPackageName();
    }
}
