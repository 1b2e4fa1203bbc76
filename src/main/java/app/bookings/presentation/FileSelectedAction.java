/*
 * Handles a picked file by showing it and closing the file view: the file goes to the attached
 * view's showImage, the presenter state becomes FileViewClosed, and the same singleton is posted
 * as an event.
 */
package app.bookings.presentation;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FileSelectedAction extends Lambda implements Function1 {
    public final WalletPresenter presenter;

       public FileSelectedAction(WalletPresenter presenter) {
            super(1);
            this.presenter= presenter;
        }

        public final void invoke(File file) {
            FileViewContract view = this.presenter.view;
            if (view != null) {
                view.showImage(file);
            }

            // Set before the event is posted, so anything reading presenter.state while the event
            // is handled already sees the closed state; with no view attached, only this
            // assignment takes effect.
            this.presenter.state = FileViewContract.FileViewEvent.FileViewClosed.INSTANCE;
            view = this.presenter.view;
            if (view != null) {
                view.postEvent(FileViewContract.FileViewEvent.FileViewClosed.INSTANCE);
            }

        }

    public Object invoke(Object file) {
        this.invoke((File)file);
        return Unit.INSTANCE;
    }
    }
