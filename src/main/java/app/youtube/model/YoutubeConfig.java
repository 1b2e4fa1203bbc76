package app.youtube.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the YouTube Data API client needs: the application name it reports and the developer key.
 */
public final class YoutubeConfig {
    public final String appName;
    public final String apiKey;

    /**
     * Both values must be non-null. The checks throw here rather than later in the client.
     */
    public YoutubeConfig(String appName, String apiKey) {
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        this.appName = appName;
        this.apiKey = apiKey;
    }
}
