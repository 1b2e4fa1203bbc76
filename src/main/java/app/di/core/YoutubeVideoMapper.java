package app.di.core;

import app.model.youtube.YoutubeVideoItem;
import app.youtube.model.YoutubeVideoPreview;

import com.google.api.services.youtube.model.Thumbnail;
import com.google.api.services.youtube.model.ThumbnailDetails;
import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoSnippet;

/**
 * Stateless; a new instance is created on every factory call. Joins a video of the Navigator
 * list with what the YouTube Data API tells of it.
 */
public final class YoutubeVideoMapper 
{
    /** The YouTube id the Navigator list gives for the video, or null when it gives none. */
    public final String getVideoId(YoutubeVideoItem item) {
        String id = item.getId();
        if (id == null || id.length() == 0) {
            id = item.getLink();
        }
        return id == null || id.length() == 0 ? null : id;
    }

    /**
     * The preview of a video: title and thumbnail from its snippet, live when YouTube marks it as
     * broadcasting. Null when YouTube returned no video or no snippet.
     */
    public final YoutubeVideoPreview mapToPreview(String videoId, Video video) {
        if (video == null || video.getSnippet() == null) {
            return null;
        }
        VideoSnippet snippet = video.getSnippet();
        String id = video.getId() != null ? video.getId() : videoId;
        String title = snippet.getTitle() != null ? snippet.getTitle() : "";
        boolean isLive = "live".equals(snippet.getLiveBroadcastContent());
        return new YoutubeVideoPreview(id, id, title, thumbnailUrl(snippet.getThumbnails()), isLive);
    }

    /** The largest of the usual thumbnails that is there, or the empty string. */
    public final String thumbnailUrl(ThumbnailDetails thumbnails) {
        if (thumbnails == null) {
            return "";
        }
        Thumbnail[] candidates = {thumbnails.getHigh(), thumbnails.getMedium(), thumbnails.getDefault()};
        for (Thumbnail thumbnail : candidates) {
            if (thumbnail != null && thumbnail.getUrl() != null) {
                return thumbnail.getUrl();
            }
        }
        return "";
    }
}
