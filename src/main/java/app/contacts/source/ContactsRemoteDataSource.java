package app.contacts.source;

import c.a.q_2;

import app.contacts.model.ContactModel;

public interface ContactsRemoteDataSource {
	/**
	 * Single remote fetch of the contact model.
	 */
	q_2<ContactModel> getContacts();
}
