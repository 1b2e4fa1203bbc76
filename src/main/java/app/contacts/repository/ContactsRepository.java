package app.contacts.repository;

import app.contacts.model.ContactModel;
import app.contacts.service.ContactsService;
import app.contacts.source.ContactsRemoteDataSource;

import c.a.q_2;

import o.n.c.i_2;

/**
 * Passes the contacts screen response through unchanged; unlike the other repositories, no
 * envelope is unwrapped here.
 */
public final class ContactsRepository implements ContactsRemoteDataSource {
    public final ContactsService contactsService;

    public ContactsRepository(ContactsService contactsService) {
        i_2.e(contactsService, "contactsService");
        this.contactsService = contactsService;
    }

    @Override
    public q_2<ContactModel> getContacts() {
        return contactsService.fetchContacts();
    }
}
