/*
 * Injection provider that creates a new ContactsRepository on each get() call. It passes in the
 * ContactsService taken from the held provider at that moment, so the repositories share that
 * provider's scope.
 */
package app.contacts.repository;

import app.contacts.service.ContactsService;

public final class ContactsRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ContactsService> contactsServiceProvider;

    public ContactsRepositoryFactory(javax.inject.Provider<ContactsService> contactsServiceProvider) {
        this.contactsServiceProvider = contactsServiceProvider;
    }

    @Override
    public Object get() {
        ContactsService get = this.contactsServiceProvider.get();
        return new ContactsRepository(get);
    }
}
