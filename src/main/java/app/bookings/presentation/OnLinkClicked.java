/*
 * Turns a clicked link into navigation: it wraps the link in a ShareAction and hands it to the
 * presenter's Cicerone router.
 */
package app.bookings.presentation;

import app.share.ShareAction;
import com.github.terrakok.cicerone.Router;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnLinkClicked extends Lambda implements Function1 {
    public final OrderDetailPresenter presenter;

        public OnLinkClicked(OrderDetailPresenter presenter) {
            super(1);
            this.presenter= presenter;
        }

        public final void invoke(String link) {
            Router router = this.presenter.router;

            router.navigateTo(new ShareAction(link));
        }

        /**
         * Function1 entry point: a non-String argument throws ClassCastException, and the return
         * value is Unit.INSTANCE.
         */
        public Object invoke(Object link) {
            this.invoke((String)link);
            return Unit.INSTANCE;
        }
    }
