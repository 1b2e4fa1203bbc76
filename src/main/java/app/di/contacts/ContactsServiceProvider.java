/*
 * Supplies the ContactsService implementation for injection: each get() resolves the Retrofit
 * instance through its provider and lets Retrofit generate the interface implementation from it.
 */
package app.di.contacts;

import retrofit2.Retrofit;

import app.contacts.service.ContactsService;

public final class ContactsServiceProvider implements javax.inject.Provider {

    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public ContactsServiceProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        // Builds the service implementation from the Retrofit instance.
        return retrofit.create(ContactsService.class);
    }
}
