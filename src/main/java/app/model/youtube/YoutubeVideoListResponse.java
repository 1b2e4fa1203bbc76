/*
 * Gson body of the screens video response; items stays null when the JSON has no items key.
 */
package app.model.youtube;

import java.util.List;

public final class YoutubeVideoListResponse 
{
    @com.google.gson.annotations.SerializedName("items")
    private List<YoutubeVideoItem> items;

    public final List<YoutubeVideoItem> getItems() {
        return this.items;
    }
}
