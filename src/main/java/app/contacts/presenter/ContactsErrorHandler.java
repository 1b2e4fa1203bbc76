/*
 * Error callback for the contacts load: whatever the Throwable is, it shows the network
 * empty-state text on the attached view and leaves the presenter's stored state unchanged.
 */
package app.contacts.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import su.ralrotro.android.R;

public final class ContactsErrorHandler extends Lambda implements Function1 {
    public final ContactsPresenter presenter;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        ContactsView contactsView = presenter.view;

        // With no view attached the error is dropped, and nothing is kept to show later.
        if (contactsView != null) {
            String string = presenter.resources.getString(R.string.empty_state_network);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.empty_state_network)");
            contactsView.showError(string);
        }

        return Unit.INSTANCE;
    }

    public ContactsErrorHandler(ContactsPresenter contactsPresenter) {
        super(1);
        this.presenter = contactsPresenter;
    }
}
