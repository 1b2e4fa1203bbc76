/*
 * Streams the tags of one type as up to two emissions: the cached list first, then the remote
 * list. Both come from TagsRepository and are turned from Singles into Observables.
 */
package tags.interactor;

import io.reactivex.Observable;

import app.domain.source.SourceType;

import tags.model.Tag;
import tags.model.TagType;
import tags.repository.TagsRepository;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TagsInteractor {

    public final TagsRepository tagsRepository;

    public TagsInteractor(TagsRepository tagsRepository) {
        Intrinsics.checkNotNullParameter(tagsRepository, "tagsRepository");
        this.tagsRepository = tagsRepository;
    }

    public final Observable<List<Tag>> getTags(TagType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        Observable<List<Tag>> source1 = this.tagsRepository.getTags(type, SourceType.CACHE)
                .toObservable();
        Observable<List<Tag>> source2 = this.tagsRepository.getTags(type, SourceType.REMOTE)
                .toObservable();
        Objects.requireNonNull(source1, "source1 is null");
        Objects.requireNonNull(source2, "source2 is null");
        // concat subscribes to the remote source only after the cache Single succeeds. If the
        // cache fails, the stream ends with that error and the remote source is never requested.
        Observable concat = Observable.concat(source1, source2);
        Intrinsics.checkNotNullExpressionValue(concat, "concat(\n            tagsRepository.getTags(type, DataSourceType.CACHE).toObservable(),\n            tagsRepository.getTags(type, DataSourceType.REMOTE).toObservable()\n        )");
        return concat;
    }
}
