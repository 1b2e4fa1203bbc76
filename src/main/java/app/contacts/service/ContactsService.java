/*
 * Retrofit call for the contacts screen; the leading slash resolves against the host root.
 */
package app.contacts.service;

import app.contacts.model.ContactModel;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface ContactsService {

    @GET("/v1/screens/contacts")
    Single<ContactModel> fetchContacts();

}
