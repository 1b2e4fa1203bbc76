/*
 * Gson model of one video entry in the screens list. Each field is filled from the JSON key of the
 * same name and stays null when that key is absent. YoutubeVideoMapper takes id first and falls
 * back to link when id is null or empty.
 */
package app.model.youtube;

import java.util.List;

public final class YoutubeVideoItem 
{
    @com.google.gson.annotations.SerializedName("author")
    private String author;
    @com.google.gson.annotations.SerializedName("id")
    private String id;
    @com.google.gson.annotations.SerializedName("images")
    private List<YoutubeVideoImage> images;
    @com.google.gson.annotations.SerializedName("link")
    private String link;
    @com.google.gson.annotations.SerializedName("title")
    private String title;

    public final String getAuthor() {
        return this.author;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Null, not empty, when the JSON has no images key.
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
