/*
 * Provider that builds a new YoutubeDataClient on every get, using the YoutubeConfig the injected
 * provider returns at that moment.
 */
package app.di.factory;

import app.data.remote.YoutubeDataClient;
import app.youtube.model.YoutubeConfig;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryProviderFactory implements javax.inject.Provider {
    public final javax.inject.Provider<YoutubeConfig> configProvider;

    public RepositoryProviderFactory(javax.inject.Provider<YoutubeConfig> configProvider) {
        this.configProvider = configProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        YoutubeConfig youtubeConfig = this.configProvider.get();
        // A null config fails here, naming "config", before any client or transport is created.
        Intrinsics.checkNotNullParameter(youtubeConfig, "config");
        // Each call makes its own client, transport and root URL lookup; nothing is cached between
        // calls.
        return new YoutubeDataClient(youtubeConfig);
    }
}
