/*
 * Creates Branch short links as RxJava Singles and builds the link properties that carry a screen,
 * an id and a title. createLinkProperties prepares the LinkProperties. createShortUrl wraps them,
 * the universal object and this creator's Context in a BranchShortUrlSource, so the link request
 * is made each time the returned Single is subscribed, not when it is created.
 */
package app.branch;

import android.content.Context;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleCreate;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkCreator {

    public final Context context;

    public DeepLinkCreator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Nothing runs here. Each subscription starts its own generateShortUrl call, and the result
     * comes back through BranchEmitterCallback as either the URL or an IllegalStateException.
     */
    public final Single<String> createShortUrl(BranchUniversalObject buo, LinkProperties linkProperties) {
        BranchShortUrlSource branchShortUrlSource = new BranchShortUrlSource(buo, this, linkProperties);
        SingleCreate<String> singleCreate = new SingleCreate<>(branchShortUrlSource);
        Intrinsics.checkNotNullExpressionValue(singleCreate, "create { emitter ->\n            buo.generateShortUrl(context, lp) { url, error ->\n                if (!emitter.isDisposed) {\n                    if (error == null) {\n                        emitter.onSuccess(url)\n                    } else {\n                        emitter.onError(IllegalStateException(error.toString()))\n                    }\n                }\n            }\n        }");
        return singleCreate;
    }

    /**
     * The three values are stored as control parameters under the keys screen, id and title, in
     * that order.
     */
    public final LinkProperties createLinkProperties(String screen, String id, String title) {
        LinkProperties linkProperties = new LinkProperties();
        linkProperties.addControlParameter("screen", screen);
        linkProperties.addControlParameter("id", id);
        linkProperties.addControlParameter("title", title);
        Intrinsics.checkNotNullExpressionValue(linkProperties, "LinkProperties()\n            .addControlParameter(LINK_PARAM_SCREEN, screen)\n            .addControlParameter(LINK_PARAM_ID, id)\n            .addControlParameter(LINK_PARAM_TITLE, title)");
        return linkProperties;
    }
}
