package app.di.contacts;

import v.z;

import app.contacts.service.ContactsService;

/**
 * Provider returning the ContactsService implementation created from the injected Retrofit
 * instance on each get().
 */
public final class ContactsServiceProvider implements m.a.a {

    public final m.a.a<z> retrofitProvider;

    public ContactsServiceProvider(m.a.a<z> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        z retrofit = retrofitProvider.get();
        // Builds the service implementation from the Retrofit instance.
        return (ContactsService) d.b.a.a.a.D(retrofit, "retrofit", ContactsService.class,
                "retrofit.create(ContactsService::class.java)");
    }
}
