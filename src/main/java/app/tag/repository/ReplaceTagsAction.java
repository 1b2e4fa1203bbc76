/*
 * Replaces the stored tags of one type. It deletes the rows stored under the type's name, then
 * inserts one entity per given tag. It is the action behind the Completable from
 * TagRepository.saveRoutes, so it runs on subscription. Each tags.model.Tag is converted here to
 * app.tag.model.Tag: id, title, count and category are kept, each Media becomes its image URL
 * string, and the type name is stamped on the entity.
 */
package app.tag.repository;

import app.media.model.Media;
import app.tag.dao.TagDao;
import tags.model.Tag;
import tags.model.TagType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ReplaceTagsAction implements io.reactivex.functions.Action {
    public final TagRepository repository;
    public final List tags;
    public final TagType type;

    public ReplaceTagsAction(TagRepository tagRepository, TagType tagType, List tags) {
        this.repository = tagRepository;
        this.type = tagType;
        this.tags = tags;
    }

    @Override
    public final void run() {
        TagRepository tagRepository = this.repository;
        TagType tagType = this.type;
        Iterable tagList = this.tags;
        Intrinsics.checkNotNullParameter(tagRepository, "this$0");
        Intrinsics.checkNotNullParameter(tagType, "$type");
        Intrinsics.checkNotNullParameter(tagList, "$tags");
        // Deleting before inserting means tags already stored under this type are replaced rather
        // than merged, and an empty list leaves the type with no rows.
        tagRepository.tagDao.deleteByType(tagType.name());
        TagDao tagDao = tagRepository.tagDao;
        ArrayList entities = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tagList, 10));
        Iterator it = tagList.iterator();
        while (it.hasNext()) {
            Tag tag = (Tag) it.next();
            // Only a null check on the tag mapper; the conversion itself is written out below.
            Objects.requireNonNull(tagRepository.tagEntityMapper);
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(tagType, "tagType");
            String tagId = tag.getTagId();
            String title = tag.getTitle();
            String category = tag.category;
            int count = tag.getCount();
            // The enum constant's name is the stored type key, the same string used by
            // deleteByType and by getByType in TagRepository.
            String name = tagType.name();
            Iterable<Media> images = tag.getImages();
            ArrayList imageUrls = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(images, 10));
            for (Media image : images) {
                imageUrls.add(image.getImage());
            }
            // The entity takes count before the image URLs and category after them, with the type
            // name last.
            entities.add(new app.tag.model.Tag(tagId, title, count, imageUrls, category, name));
        }
        // All entities go to the DAO in one insertAll call, in the order of the input list.
        tagDao.insertAll(entities);
    }
}
