/*
 * Holds what the contacts screen needs: the interactor, Android resources for message text, and
 * two schedulers. It also keeps the current view state, which the loaded and error handlers read
 * and write through its public fields.
 */
package app.contacts.presenter;

import android.content.res.Resources;
import app.base.BasePresenter;
import app.contacts.di.ContactsInteractor;
import io.reactivex.Scheduler;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsPresenter extends BasePresenter<ContactsView> {
    public final ContactsInteractor contactsInteractor;
    public final Resources resources;
    public final Scheduler backgroundScheduler;
    public final Scheduler mainScheduler;
    public ContactsView.ViewState state;

    public ContactsPresenter(ContactsInteractor contactsInteractor,
                             Resources resources,
                             Scheduler backgroundScheduler,
                             Scheduler mainScheduler) {
        // Every dependency is checked for null up front, so a bad injection fails at construction
        // rather than inside a later callback.
        Intrinsics.checkNotNullParameter(contactsInteractor, "contactsInteractor");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        this.contactsInteractor = contactsInteractor;
        this.resources = resources;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
        // Mask 1 makes Data substitute an empty ContactModel, so state holds an empty model until
        // the first load replaces it.
        this.state = new ContactsView.ViewState.Data(null, 1);
    }

}
