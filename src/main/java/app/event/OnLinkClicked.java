/*
 * Click callback that takes a link string and asks the presenter's router to navigate to a
 * ShareAction carrying that link.
 */
package app.event;

import app.share.ShareAction;

import com.github.terrakok.cicerone.Router;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnLinkClicked extends Lambda implements Function1 {
    public OnLinkClicked(EventPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object link) {
        String url = (String)link;
        Router router = this.presenter.router;
        // A null link fails here, before any navigation.
        Intrinsics.checkNotNullExpressionValue(url, "link");
        router.navigateTo(new ShareAction(url));
        return Unit.INSTANCE;
    }

    public final EventPresenter presenter;
}
