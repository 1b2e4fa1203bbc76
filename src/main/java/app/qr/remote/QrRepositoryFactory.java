/*
 * Dependency-injection provider that builds a new QrRepositoryImpl on each get() call, taking the
 * remote data source from the injected provider at that moment.
 */
package app.qr.remote;

import javax.inject.Provider;

import app.qr.source.QrRemoteDataSource;

public final class QrRepositoryFactory implements Provider {
    public final Provider<QrRemoteDataSource> remoteDataSourceProvider;

    @Override
    public Object get() {
        return new QrRepositoryImpl(this.remoteDataSourceProvider.get());
    }

    public QrRepositoryFactory(Provider<QrRemoteDataSource> remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }
}
