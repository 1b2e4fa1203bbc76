package app.youtube.domain;

import app.youtube.model.YoutubeVideoPreview;

import io.reactivex.Single;

import java.util.List;

/**
 * The videos shown in the event list.
 */
public interface YoutubePreviewRepository {

    /**
     * The whole list arrives in one emission, or the call fails.
     */
    Single<List<YoutubeVideoPreview>> getVideoPreviews();
}
