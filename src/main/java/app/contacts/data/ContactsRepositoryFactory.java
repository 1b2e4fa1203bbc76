package app.contacts.data;

import app.contacts.source.ContactsRemoteDataSource;

public final class ContactsRepositoryFactory implements m.a.a {
    public final m.a.a<ContactsRemoteDataSource> remoteDataSourceProvider;

	public ContactsRepositoryFactory(m.a.a<ContactsRemoteDataSource> contactsRemoteDataSourceProvider) {
		this.remoteDataSourceProvider = contactsRemoteDataSourceProvider;
	}

    @Override
	public Object get() {
        // Builds a new repository per call from the provided remote source.
        return new ContactsRepository(this.remoteDataSourceProvider.get());
    }
}
