package app.model.youtube;

public final class YoutubeVideoImage 
{
    /**
     * Has no initializer, so getImage returns null unless deserialization sets it.
     */
    @d.h.e.b0.b("image")
    private String image;

    public final String getImage() {
        return this.image;
    }
}
