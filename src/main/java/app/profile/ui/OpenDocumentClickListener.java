/*
 * Opens a document link in the in-app browser. On a tap the stored url goes through
 * toPdfViewerUrl, and the result is sent to the booking presenter's router as a BrowserCommand.
 */
package app.profile.ui;

import android.view.View;

import app.navigation.command.BrowserCommand;
import app.bookings.presentation.OrderDetailPresenter;

import kotlin.jvm.internal.Intrinsics;

 public final class OpenDocumentClickListener implements View.OnClickListener {
    public final BookingDetailFragment fragment;
    public final String url;


    @Override
    public final void onClick(View view) {
        BookingDetailFragment fragment = this.fragment;
        String link = this.url;
        BookingDetailFragment.Companion companion = BookingDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        OrderDetailPresenter presenter = fragment.presenter;
        if (presenter != null) {
            // A null url is sent on as an empty string, so the click still navigates instead of
            // failing the null check.
            if (link == null) {
                link = "";
            }
            Intrinsics.checkNotNullParameter(link, "url");
            // PDF documents are shown through the Google Docs viewer
            presenter.router.navigateTo(new BrowserCommand(app.util.ext.ExtensionsKt.toPdfViewerUrl(link)));
        } else {
            // A tap before the presenter is set throws instead of navigating.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    public OpenDocumentClickListener(BookingDetailFragment fragment, String str){
        this.fragment = fragment;
        this.url = str;
    }
}
