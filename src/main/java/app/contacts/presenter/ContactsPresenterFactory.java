/*
 * Injection provider that builds a new ContactsPresenter on each get(), pulling the interactor,
 * the resources and both schedulers from their own providers at that moment.
 */
package app.contacts.presenter;

import android.content.res.Resources;
import app.contacts.di.ContactsInteractor;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class ContactsPresenterFactory implements Provider {
    public final Provider<ContactsInteractor> contactsInteractorProvider;
    public final Provider<Resources> resourcesProvider;
    public final Provider<Scheduler> backgroundSchedulerProvider;
    public final Provider<Scheduler> mainSchedulerProvider;

    public ContactsPresenterFactory(Provider<ContactsInteractor> contactsInteractorProvider,
                                    Provider<Resources> resourcesProvider,
                                    Provider<Scheduler> backgroundSchedulerProvider,
                                    Provider<Scheduler> mainSchedulerProvider) {
        this.contactsInteractorProvider = contactsInteractorProvider;
        this.resourcesProvider = resourcesProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    /**
     * No instance is cached, so every call yields a separate presenter with its own state, and
     * callers that share a presenter have to hold on to the first one.
     */
    @Override // javax.inject.Provider
    public Object get() {
        Object obj = this.contactsInteractorProvider.get();
        ContactsInteractor contactsInteractor = (ContactsInteractor) obj;
        Object obj2 = this.resourcesProvider.get();
        Resources resources = (Resources) obj2;
        // Argument order matters: the third provider feeds the background scheduler and the fourth
        // the main one. Both are plain Scheduler, so a swap would still compile.
        Object obj3 = this.backgroundSchedulerProvider.get();
        Scheduler scheduler = (Scheduler) obj3;
        Object obj4 = this.mainSchedulerProvider.get();
        return new ContactsPresenter(contactsInteractor, resources, scheduler, (Scheduler) obj4);
    }
}
