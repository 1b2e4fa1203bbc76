package app.model.youtube;

import java.util.List;

/**
 * Each field uses the serialized name in its annotation; none has a default, so any getter may
 * return null.
 */
public final class YoutubeVideoItem 
{
    @d.h.e.b0.b("author")
    private String author;
    @d.h.e.b0.b("id")
    private String id;
    @d.h.e.b0.b("images")
    private List<YoutubeVideoImage> images;
    @d.h.e.b0.b("link")
    private String link;
    @d.h.e.b0.b("title")
    private String title;

    public final String getAuthor() {
        return this.author;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<YoutubeVideoImage> getImages() {
        return this.images;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getTitle() {
        return this.title;
    }
}
