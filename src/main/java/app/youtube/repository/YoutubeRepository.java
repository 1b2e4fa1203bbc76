package app.youtube.repository;

import app.youtube.data.YoutubeDataRepository;
import app.youtube.domain.YoutubePreviewRepository;
import app.youtube.model.YoutubeVideoPreview;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The event list's source of video previews, backed by the YouTube data repository.
 */
public final class YoutubeRepository implements YoutubePreviewRepository {
    public final YoutubeDataRepository youtubeDataRepository;

    public YoutubeRepository(YoutubeDataRepository youtubeDataRepository) {
        Intrinsics.checkNotNullParameter(youtubeDataRepository, "youtubeDataRepository");
        this.youtubeDataRepository = youtubeDataRepository;
    }

    @Override
    public Single<List<YoutubeVideoPreview>> getVideoPreviews() {
        // Hands back the data repository's Single as it is. The blocking per-video lookups run on
        // whatever scheduler the caller subscribes on.
        return youtubeDataRepository.getVideos();
    }
}
