/*
 * Success callback for the contacts load: it wraps the emitted ContactModel in a Data view state,
 * stores it on the presenter, and then shows it on the view if one is attached.
 */
package app.contacts.presenter;

import app.contacts.model.ContactModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactsLoadedHandler extends Lambda implements Function1 {
    public final ContactsPresenter presenter;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ContactModel contactModel = (ContactModel) obj;
        ContactsPresenter presenter = this.presenter;
        // A null model is rejected here, before Data is built.
        Intrinsics.checkNotNullExpressionValue(contactModel, "it");
        ContactsView.ViewState viewState = new ContactsView.ViewState.Data(contactModel);
        // The state is saved before the view check, so it holds the latest contacts even while no
        // view is attached.
        presenter.state = viewState;
        ContactsView contactsView = presenter.view;
        if (contactsView != null) {
            contactsView.showState(viewState);
        }
        return Unit.INSTANCE;
    }

    public ContactsLoadedHandler(ContactsPresenter contactsPresenter) {
        super(1);
        this.presenter = contactsPresenter;
    }
}
