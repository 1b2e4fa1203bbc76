package app.branch;

import android.content.Context;
import android.text.TextUtils;

import c.b.b.e0;
import c.b.b.h0;
import c.b.b.i_2;
import c.b.b.r_2;
import c.b.b.t0;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.util.LinkProperties;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs once for every subscription. It rebuilds the link data from the universal object and the
 * link properties, then answers from the URL cache, hands the request on, or waits for a network
 * reply, all on the subscribing thread.
 */
public final class BranchShortUrlSource implements SingleOnSubscribe {
    public final BranchUniversalObject buo;

    public final DeepLinkCreator deepLinkCreator;

    public final LinkProperties linkProperties;

    public BranchShortUrlSource(BranchUniversalObject buo, DeepLinkCreator deepLinkCreator, LinkProperties linkProperties) {
        this.buo = buo;
        this.deepLinkCreator = deepLinkCreator;
        this.linkProperties = linkProperties;
    }

    // Builds the short link request synchronously and reports the URL or the failure to the emitter.
    @Override
    public final void subscribe(SingleEmitter emitter) {
        BranchUniversalObject buo = this.buo;
        DeepLinkCreator deepLinkCreator = this.deepLinkCreator;
        LinkProperties linkProperties = this.linkProperties;
        Intrinsics.e(buo, "$buo");
        Intrinsics.e(deepLinkCreator, "this$0");
        Intrinsics.e(linkProperties, "$lp");
        Intrinsics.e(emitter, "emitter");
        Context context = deepLinkCreator.context;
        // The callback wraps only this subscription's emitter, so whatever it is handed to can
        // complete only this subscriber.
        BranchEmitterCallback callback = new BranchEmitterCallback(emitter);
        Branch branch = Branch.g();
        Context applicationContext = context.getApplicationContext();
        ArrayList<String> tags = linkProperties.a;
        // Tags are copied so the request holds its own list; a null tag list stays null rather
        // than becoming empty.
        ArrayList<String> tagsCopy = null;
        if (tags != null) {
            tagsCopy = new ArrayList<>();
            tagsCopy.addAll(tags);
        }
        String feature = linkProperties.b;
        if (feature == null) {
            feature = null;
        }
        String linkAlias = linkProperties.c;
        String alias = linkAlias == null ? null : linkAlias;
        String linkChannel = linkProperties.f;
        String channel = linkChannel == null ? null : linkChannel;
        String linkStage = linkProperties.d;
        String stage = linkStage == null ? null : linkStage;
        String linkCampaign = linkProperties.g;
        String campaign = linkCampaign == null ? null : linkCampaign;

        // The link data object is created at the first field written. From the indexable flag
        // onward it is never null.
        JSONObject json = null;
        // Null and empty strings are skipped alike, so a blank title leaves the key out instead of
        // writing an empty value.
        if (!TextUtils.isEmpty(buo.c_4)) {
            String key = r_2.ContentTitle.getKey();
            String title = buo.c_4;
            try {
                json = new JSONObject();
                json.put(key, title);
            } catch (JSONException ignored) {
            }
        }
        if (!TextUtils.isEmpty(buo.a_4)) {
            String key = r_2.CanonicalIdentifier.getKey();
            String canonicalIdentifier = buo.a_4;
            try {
                if (json == null) {
                    json = new JSONObject();
                }
                json.put(key, canonicalIdentifier);
            } catch (JSONException ignored) {
            }
        }
        if (!TextUtils.isEmpty(buo.b_3)) {
            String key = r_2.CanonicalUrl.getKey();
            String canonicalUrl = buo.b_3;
            try {
                if (json == null) {
                    json = new JSONObject();
                }
                json.put(key, canonicalUrl);
            } catch (JSONException ignored) {
            }
        }
        // An empty keyword list adds no key.
        JSONArray keywords = new JSONArray();
        for (String keyword : buo.h) {
            keywords.put(keyword);
        }
        if (keywords.length() > 0) {
            String key = r_2.ContentKeyWords.getKey();
            try {
                if (json == null) {
                    json = new JSONObject();
                }
                json.put(key, keywords);
            } catch (JSONException ignored) {
            }
        }
        if (!TextUtils.isEmpty(buo.d)) {
            String key = r_2.ContentDesc.getKey();
            String description = buo.d;
            try {
                if (json == null) {
                    json = new JSONObject();
                }
                json.put(key, description);
            } catch (JSONException ignored) {
            }
        }
        if (!TextUtils.isEmpty(buo.e)) {
            String key = r_2.ContentImgUrl.getKey();
            String imageUrl = buo.e;
            try {
                if (json == null) {
                    json = new JSONObject();
                }
                json.put(key, imageUrl);
            } catch (JSONException ignored) {
            }
        }
        String indexableKey = r_2.PublicallyIndexable.getKey();
        // Written as text: "true" only for PUBLIC, "false" otherwise. The key is always present.
        String indexable = new StringBuilder("").append(buo.g == BranchUniversalObject.b.PUBLIC).toString();
        try {
            if (json == null) {
                json = new JSONObject();
            }
            json.put(indexableKey, indexable);
        } catch (JSONException ignored) {
        }
        c.b.b.y0.b product = buo.f;
        // A null product throws here; the Single's create wrapper turns the exception into an
        // error for the subscriber.
        Objects.requireNonNull(product);
        JSONObject contentParams = new JSONObject();
        // One try covers every field below. A JSONException stops at that field, keeps the fields
        // already written and drops the rest, including captions and custom metadata.
        try {
            if (product.a_4 != null) {
                contentParams.put(r_2.ContentSchema.getKey(), product.a_4.name());
            }
            if (product.b_3 != null) {
                contentParams.put(r_2.Quantity.getKey(), product.b_3);
            }
            if (product.c_4 != null) {
                contentParams.put(r_2.Price.getKey(), product.c_4);
            }
            if (product.d != null) {
                contentParams.put(r_2.PriceCurrency.getKey(), product.d.toString());
            }
            if (!TextUtils.isEmpty(product.e_3)) {
                contentParams.put(r_2.SKU.getKey(), product.e_3);
            }
            if (!TextUtils.isEmpty(product.f)) {
                contentParams.put(r_2.ProductName.getKey(), product.f);
            }
            if (!TextUtils.isEmpty(product.g)) {
                contentParams.put(r_2.ProductBrand.getKey(), product.g);
            }
            if (product.h != null) {
                contentParams.put(r_2.ProductCategory.getKey(), product.h.getName());
            }
            if (product.i != null) {
                contentParams.put(r_2.Condition.getKey(), product.i.name());
            }
            if (!TextUtils.isEmpty(product.j)) {
                contentParams.put(r_2.ProductVariant.getKey(), product.j);
            }
            if (product.k != null) {
                contentParams.put(r_2.Rating.getKey(), product.k);
            }
            if (product.l != null) {
                contentParams.put(r_2.RatingAverage.getKey(), product.l);
            }
            if (product.m != null) {
                contentParams.put(r_2.RatingCount.getKey(), product.m);
            }
            if (product.n != null) {
                contentParams.put(r_2.RatingMax.getKey(), product.n);
            }
            if (!TextUtils.isEmpty(product.o)) {
                contentParams.put(r_2.AddressStreet.getKey(), product.o);
            }
            if (!TextUtils.isEmpty(product.p)) {
                contentParams.put(r_2.AddressCity.getKey(), product.p);
            }
            if (!TextUtils.isEmpty(product.q)) {
                contentParams.put(r_2.AddressRegion.getKey(), product.q);
            }
            if (!TextUtils.isEmpty(product.r)) {
                contentParams.put(r_2.AddressCountry.getKey(), product.r);
            }
            if (!TextUtils.isEmpty(product.s)) {
                contentParams.put(r_2.AddressPostalCode.getKey(), product.s);
            }
            if (product.t != null) {
                contentParams.put(r_2.Latitude.getKey(), product.t);
            }
            if (product.u != null) {
                contentParams.put(r_2.Longitude.getKey(), product.u);
            }
            // The array is attached before it is filled; the object keeps the same reference, so
            // the captions added after it still appear.
            if (product.H.size() > 0) {
                final JSONArray captions = new JSONArray();
                contentParams.put(r_2.ImageCaptions.getKey(), captions);
                for (String caption : product.H) {
                    captions.put(caption);
                }
            }
            // Custom metadata goes in under its own names, so a name equal to a standard key
            // replaces that value.
            if (product.I.size() > 0) {
                final Iterator<String> iterKeys = product.I.keySet().iterator();
                while (iterKeys.hasNext()) {
                    final String name = iterKeys.next();
                    contentParams.put(name, product.I.get(name));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Merge order decides collisions: universal-object fields first, then these product
        // fields, then control parameters, then "source". A later write of the same key wins, so a
        // control parameter "title" replaces a product field of that name.
        try {
            final Iterator<String> iterKeys = contentParams.keys();
            while (iterKeys.hasNext()) {
                final String name = iterKeys.next();
                final Object value = contentParams.get(name);
                try {
                    if (json == null) {
                        json = new JSONObject();
                    }
                    json.put(name, value);
                } catch (JSONException ignored) {
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Control parameters are copied last before "source", so any of them replaces the same key
        // written above.
        final HashMap<String, String> controlParams = linkProperties.e;
        for (final String name : controlParams.keySet()) {
            Object value = controlParams.get(name);
            try {
                if (json == null) {
                    json = new JSONObject();
                }
                json.put(name, value);
            } catch (final JSONException ignored) {
            }
        }
        if (branch != null) {
            if (json == null) {
                json = new JSONObject();
            }
            try {
                // Always "android", even when a control parameter named "source" was set.
                json.put("source", "android");
            } catch (final JSONException e) {
                e.printStackTrace();
            }
            h0 request = new h0(applicationContext, alias, 0, 0, tagsCopy, channel, feature, stage, campaign, json, callback, true, true);
            if (!request.h) {
                // A result of zero means the INTERNET permission is granted. Any other result
                // fails the request through its listener.
                int permission = branch.j.checkCallingOrSelfPermission("android.permission.INTERNET");
                if (permission != 0) {
                    e0.a("Trouble executing your request. Please add 'android.permission.INTERNET' in your applications manifest file");
                }
                boolean failed;
                if (permission != 0) {
                    final Branch.b listener = request.k;
                    if (listener != null) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("Trouble creating a URL.");
                        sb.append(" Please add 'android.permission.INTERNET' in your applications manifest file.");
                        String message = sb.toString();
                        // The listener must be a BranchEmitterCallback; any other type throws
                        // ClassCastException here.
                        SingleEmitter listenerEmitter = ((BranchEmitterCallback) listener).emitter;
                        Intrinsics.e(listenerEmitter, "$emitter");
                        SingleCreate.Emitter createEmitter = (SingleCreate.Emitter) listenerEmitter;
                        if (!createEmitter.isDisposed()) {
                            IllegalStateException exception = new IllegalStateException(message);
                            // tryOnError returns false once the subscriber is gone. The error then
                            // goes to the global RxJava handler instead of being lost.
                            if (!createEmitter.tryOnError(exception)) {
                                RxJavaPlugins.onError(exception);
                            }
                        }
                    }
                    failed = true;
                } else {
                    failed = false;
                }
                if (!failed) {
                    // A URL already stored for the same link data is reported at once, with no
                    // network call.
                    if (branch.o_3.containsKey(request.i)) {
                        String cachedUrl = branch.o_3.get(request.i);
                        final Branch.b listener = request.k;
                        if (listener != null) {
                            ((BranchEmitterCallback) listener).a(cachedUrl, null);
                        }
                    } else if (request.j) {
                        branch.k(request);
                    } else if (branch.x.a) {
                        request.r();
                    } else if (branch.q == Branch.i_2.INITIALISED) {
                        t0 response = null;
                        try {
                            // Waits the configured timeout plus 2000 ms, so a base of 5500 gives
                            // 7500 ms.
                            int timeout = branch.h.z() + 2000;
                            // Blocks the subscribing thread until the task returns or the wait
                            // runs out.
                            response = (t0) branch.new e_2(null).execute(request).get(timeout, TimeUnit.MILLISECONDS);
                        } catch (final InterruptedException | ExecutionException | TimeoutException ignored) {
                        }
                        if (request.l) {
                            request.r();
                        }
                        // Only a 200 reply whose body has a "url" string is cached, so a later
                        // subscription with equal link data takes the cached branch.
                        if (response != null && response.a == 200) {
                            try {
                                String url = response.b().getString("url");
                                i_2 linkData = request.i;
                                if (linkData != null) {
                                    branch.o_3.put(linkData, url);
                                }
                            } catch (final JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        e0.a("Warning: User session has not been initialized");
                    }
                }
            }
        } else {
            // With no Branch instance the subscriber gets an IllegalStateException with this
            // message, and then a warning is logged.
            final StringBuilder sb = new StringBuilder();
            sb.append("session has not been initialized");
            sb.append(" Unable to initialize Branch. Check network connectivity or that your branch key is valid.");
            String message = sb.toString();
            SingleEmitter callbackEmitter = callback.emitter;
            Intrinsics.e(callbackEmitter, "$emitter");
            SingleCreate.Emitter createEmitter = (SingleCreate.Emitter) callbackEmitter;
            if (!createEmitter.isDisposed()) {
                IllegalStateException exception = new IllegalStateException(message);
                if (!createEmitter.tryOnError(exception)) {
                    RxJavaPlugins.onError(exception);
                }
            }
            e0.a("Warning: User session has not been initialized");
        }
    }
}
