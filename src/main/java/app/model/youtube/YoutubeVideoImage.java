/*
 * Gson model for one image entry, holding the string under the JSON key image.
 */
package app.model.youtube;

public final class YoutubeVideoImage 
{
    @com.google.gson.annotations.SerializedName("image")
    private String image;

    public final String getImage() {
        return this.image;
    }
}
