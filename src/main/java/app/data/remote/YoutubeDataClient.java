/*
 * Builds one YouTube Data API client in the constructor, and fetchVideo then uses it to look up a
 * single video by id. The requests go out over the plain Java HTTP transport with Jackson JSON,
 * and each one carries the API key from the config.
 */
package app.data.remote;

import app.youtube.model.YoutubeConfig;

import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.Video;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class YoutubeDataClient 
{
    /** System property that points the client at another YouTube Data API root URL. */
    public static final String ROOT_URL_PROPERTY = "ralrotro.youtube.url";

    /**
     * Kept so that fetchVideo can attach apiKey to every request it sends.
     */
    public final YoutubeConfig config;
    public final YouTube youtube;

    public YoutubeDataClient(YoutubeConfig youtubeConfig) {
        Intrinsics.checkNotNullParameter(youtubeConfig, "config");
        this.config = youtubeConfig;
        YouTube.Builder builder = new YouTube.Builder(new NetHttpTransport(), JacksonFactory.getDefaultInstance(), null);
        builder.setApplicationName(youtubeConfig.appName);
        // The system property is read only here, so setting it after construction does not change
        // this client's root URL.
        builder.setRootUrl(System.getProperty(ROOT_URL_PROPERTY, YouTube.DEFAULT_ROOT_URL));
        YouTube client = builder.build();
        Intrinsics.checkNotNullExpressionValue(client,
                "Builder(\n            NetHttpTransport(),\n            JacksonFactory.getDefaultInstance(),\n            null)\n        .setApplicationName(config.appName)\n        .build()");
        this.youtube = client;
    }

    /**
     * The video with the id, its snippet filled in; null when YouTube has no such video or the
     * request fails. Blocks until YouTube answers.
     */
    public final Video fetchVideo(String videoId) 
    {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        try {
            // Only the snippet part is requested, and only for the one given id, so the list holds
            // at most that video.
            List<Video> items = this.youtube
                    .videos()
                    .list(Collections.singletonList("snippet"))
                    .setId(Collections.singletonList(videoId))
                    .setKey(this.config.apiKey)
                    .execute()
                    .getItems();
            // getItems is null when the response has no items field; an empty list gives null
            // through firstOrNull, so both mean "no such video".
            return items == null ? null : CollectionsKt.firstOrNull(items);
        } catch (Exception unused) {
            return null;
        }
    }
}
