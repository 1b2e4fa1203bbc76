/*
 * Contacts data source that delegates straight to ContactsService.
 */
package app.contacts.repository;

import app.contacts.model.ContactModel;
import app.contacts.service.ContactsService;
import app.contacts.source.ContactsRemoteDataSource;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsRepository implements ContactsRemoteDataSource {
    public final ContactsService contactsService;

    public ContactsRepository(ContactsService contactsService) {
        Intrinsics.checkNotNullParameter(contactsService, "contactsService");
        this.contactsService = contactsService;
    }

    @Override
    public Single<ContactModel> getContacts() {
        // Unlike the comment repository, this returns the service's Single unchanged, with no
        // response unwrapping or argument checks.
        return contactsService.fetchContacts();
    }
}
