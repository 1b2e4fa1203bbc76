/*
 * Provider that builds a new ContactsInteractor on each get call from the stored LinkSource
 * provider's current value, so it follows that provider's scoping.
 */
package app.contacts.di;

import app.event.source2.LinkSource;

import javax.inject.Provider;

public final class ContactsInteractor_Factory implements Provider {
    public final Provider<LinkSource> contactsRepositoryProvider;

    @Override
    public Object get() {
        return new ContactsInteractor(contactsRepositoryProvider.get());
    }

    public ContactsInteractor_Factory(Provider<LinkSource> contactsRepository) {
        this.contactsRepositoryProvider = contactsRepository;
    }
}
