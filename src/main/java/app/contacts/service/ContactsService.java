package app.contacts.service;

import app.contacts.model.ContactModel;

import c.a.q_2;

import v.g0.f_2;

public interface ContactsService {

    /**
     * Leading slash makes this path absolute against the host, unlike the relative paths in the
     * other services.
     */
    @f_2("/v1/screens/contacts")
    q_2<ContactModel> fetchContacts();

}
