package app.di.factory;

import app.data.remote.YoutubeDataClient;
import app.youtube.model.YoutubeConfig;

import o.n.c.i_2;

public final class RepositoryProviderFactory implements m.a.a {
    public final m.a.a<YoutubeConfig> configProvider;

    public RepositoryProviderFactory(m.a.a<YoutubeConfig> configProvider) {
        this.configProvider = configProvider;
    }

    @Override // m.a.a
    public Object get() {
        // Config is read anew on each get, so every call builds a separate YoutubeDataClient.
        YoutubeConfig youtubeConfig = this.configProvider.get();
        i_2.e(youtubeConfig, "config");
        return new YoutubeDataClient(youtubeConfig);
    }
}
