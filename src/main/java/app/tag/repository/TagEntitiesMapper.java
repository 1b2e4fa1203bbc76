/*
 * Maps the list of stored tag entities from TagDao.getByType into tags.model.Tag objects, one per
 * entity and in the same order. It is the map step of TagRepository.findRoutes and undoes the
 * conversion in ReplaceTagsAction: each image URL string becomes a Media, and no type is passed to
 * the result.
 */
package app.tag.repository;

import app.media.model.Media;
import tags.model.Tag;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TagEntitiesMapper implements io.reactivex.functions.Function {
    public final TagRepository repository;

    public TagEntitiesMapper(TagRepository tagRepository) {
        this.repository = tagRepository;
    }

    @Override
    public final Object apply(Object obj) {
        TagRepository tagRepository = this.repository;
        // The input is the list the DAO emitted; an empty list yields an empty result.
        Iterable entities = (List) obj;
        Intrinsics.checkNotNullParameter(tagRepository, "this$0");
        Intrinsics.checkNotNullParameter(entities, "entities");
        ArrayList tags = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entities, 10));
        Iterator it = entities.iterator();
        while (it.hasNext()) {
            app.tag.model.Tag tagEntity = (app.tag.model.Tag) it.next();
            // Only a null check on the tag mapper; the fields are copied here directly.
            Objects.requireNonNull(tagRepository.tagEntityMapper);
            Intrinsics.checkNotNullParameter(tagEntity, "tagEntity");
            String id = tagEntity.id;
            int count = tagEntity.count;
            String title = tagEntity.title;
            String category = tagEntity.category;
            Iterable<String> images = tagEntity.images;
            ArrayList mediaList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(images, 10));
            for (String media : images) {
                mediaList.add(new Media(media));
            }
            // The result's constructor takes id, title, count, media, category, which is not the
            // entity's field order read above.
            tags.add(new Tag(id, title, count, mediaList, category));
        }
        return tags;
    }
}
