/*
 * Immutable row of the tag table, written and read by TagDaoImpl; the constructor keeps the given
 * images list reference, which on read comes from splitting one stored string.
 */
package app.tag.model;

import java.util.List;

public final class Tag {
    public final String id;
    public final String title;
    public final int count;
    public final List<String> images;
    public final String category;
    public final String tagType;


    public Tag(String id, String title, int count, List<String> images, String category, String tagType) {
        this.id = id;
        this.title = title;
        this.count = count;
        this.images = images;
        this.category = category;
        this.tagType = tagType;
    }

}
