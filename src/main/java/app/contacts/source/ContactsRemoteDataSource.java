/*
 * Remote call that returns the contact data as one ContactModel.
 */
package app.contacts.source;

import io.reactivex.Single;

import app.contacts.model.ContactModel;

public interface ContactsRemoteDataSource {
	Single<ContactModel> getContacts();
}
