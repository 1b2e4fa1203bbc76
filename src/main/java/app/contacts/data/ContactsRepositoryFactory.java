/*
 * Provider that builds a new ContactsRepository on every get() around whatever remote source the
 * wrapped provider returns; the raw Provider type makes get() return Object.
 */
package app.contacts.data;

import app.contacts.source.ContactsRemoteDataSource;

public final class ContactsRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ContactsRemoteDataSource> remoteDataSourceProvider;

	public ContactsRepositoryFactory(javax.inject.Provider<ContactsRemoteDataSource> contactsRemoteDataSourceProvider) {
		this.remoteDataSourceProvider = contactsRemoteDataSourceProvider;
	}

    @Override
	public Object get() {
        return new ContactsRepository(this.remoteDataSourceProvider.get());
    }
}
