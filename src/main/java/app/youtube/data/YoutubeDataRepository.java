package app.youtube.data;

import app.data.remote.YoutubeDataClient;
import app.data.remote.YoutubeVideoService;
import app.di.core.YoutubeVideoMapper;
import app.model.youtube.YoutubeVideoItem;
import app.model.youtube.YoutubeVideoListResponse;
import app.youtube.model.YoutubeVideoPreview;

import com.google.api.services.youtube.model.Video;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Takes the video list from the Navigator API and asks the YouTube Data API for each video's
 * title and thumbnail. A video that YouTube does not return is left out.
 */
public final class YoutubeDataRepository {
    public final YoutubeDataClient youtubeDataClient;
    public final YoutubeVideoService youtubeVideoService;
    public final YoutubeVideoMapper youtubeVideoMapper;

    public YoutubeDataRepository(YoutubeDataClient youtubeDataClient, YoutubeVideoService youtubeVideoService, YoutubeVideoMapper youtubeVideoMapper) {
        Intrinsics.checkNotNullParameter(youtubeDataClient, "youtubeDataClient");
        Intrinsics.checkNotNullParameter(youtubeVideoService, "youtubeVideoService");
        Intrinsics.checkNotNullParameter(youtubeVideoMapper, "youtubeVideoMapper");
        this.youtubeDataClient = youtubeDataClient;
        this.youtubeVideoService = youtubeVideoService;
        this.youtubeVideoMapper = youtubeVideoMapper;
    }

    public final Single<List<YoutubeVideoPreview>> getVideos() {
        // The YouTube calls block, so they run on the thread the caller subscribes on.
        return youtubeVideoService.loadScreens().map(this::loadPreviews);
    }

    /**
     * Makes one fetchVideo call per item, in list order, so the time grows with the list. A null
     * item list gives an empty list, not an error.
     */
    public final List<YoutubeVideoPreview> loadPreviews(YoutubeVideoListResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        List<YoutubeVideoPreview> previews = new ArrayList<>();
        List<YoutubeVideoItem> items = response.getItems();
        if (items == null) {
            return previews;
        }
        for (YoutubeVideoItem item : items) {
            // Items the mapper finds no id for are skipped before any YouTube call is made.
            String videoId = youtubeVideoMapper.getVideoId(item);
            if (videoId == null) {
                continue;
            }
            // An exception thrown here escapes map and fails the whole Single, so no partial list
            // is emitted.
            Video video = youtubeDataClient.fetchVideo(videoId);
            YoutubeVideoPreview preview = youtubeVideoMapper.mapToPreview(videoId, video);
            // A null preview drops only this item, and the rest keep their order.
            if (preview != null) {
                previews.add(preview);
            }
        }
        return previews;
    }
}
