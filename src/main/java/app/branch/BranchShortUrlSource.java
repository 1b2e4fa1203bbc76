package app.branch;

import android.content.Context;
import android.text.TextUtils;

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
 * Runs once for every subscription. The universal object builds the link data with the link
 * properties and answers from the URL cache, or once the Branch session is open.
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
        Intrinsics.checkNotNullParameter(buo, "$buo");
        Intrinsics.checkNotNullParameter(deepLinkCreator, "this$0");
        Intrinsics.checkNotNullParameter(linkProperties, "$lp");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Context context = deepLinkCreator.context;
        // The callback wraps only this subscription's emitter, so whatever it is handed to can
        // complete only this subscriber.
        BranchEmitterCallback callback = new BranchEmitterCallback(emitter);
        buo.generateShortUrl(context, linkProperties, callback);
    }
}
