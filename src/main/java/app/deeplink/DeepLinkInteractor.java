/*
 * Holds a DeepLinkCreator passed in at construction and offers a helper that makes a given Single
 * of a link string subscribe on the Android main-thread scheduler.
 */
package app.deeplink;

import app.branch.DeepLinkCreator;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkInteractor {

    public final DeepLinkCreator deepLinkProvider;

    public DeepLinkInteractor(DeepLinkCreator deepLinkProvider) {
        Intrinsics.checkNotNullParameter(deepLinkProvider, "deepLinkProvider");
        this.deepLinkProvider = deepLinkProvider;
    }

    public final Single<String> subscribeOnMainThread(Single<String> linkProvider) {
        // The original Single is left unchanged; the returned wrapper starts its subscription on
        // the main thread each time it is subscribed.
        Single<String> subscribed = linkProvider.subscribeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(subscribed, "linkProvider\n            .subscribeOn(AndroidSchedulers.mainThread())");
        return subscribed;
    }
}
