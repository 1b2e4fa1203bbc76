/*
 * Exposes the remote contacts call as a LinkSource. observeLinks returns the remote getContacts
 * Single directly, and nothing is cached or transformed here.
 */
package app.contacts.data;

import io.reactivex.Single;

import app.contacts.model.ContactModel;
import app.contacts.source.ContactsRemoteDataSource;
import app.event.source2.LinkSource;

public final class ContactsRepository implements LinkSource {
	public final ContactsRemoteDataSource remoteDataSource;

	public ContactsRepository(ContactsRemoteDataSource contactsRemoteDataSource) {
        this.remoteDataSource = contactsRemoteDataSource;
    }

    @Override
	public Single<ContactModel> observeLinks() {
		return this.remoteDataSource.getContacts();
	}
}
