package app.youtube.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * One video of the video row: its YouTube id, the link the player and the share text use, the
 * title and thumbnail from the YouTube Data API, and whether it is broadcasting live.
 */
public final class YoutubeVideoPreview extends core.video.VideoPreview {
    public final String id;
    public final String link;

    /**
     * The superclass checks title and imageUrl before id and link are checked.
     */
    public YoutubeVideoPreview(String id, String link, String title, String imageUrl, boolean isLive) {
        super(title, imageUrl, isLive);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(link, "link");
        this.id = id;
        this.link = link;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so only another YoutubePreview can be equal to this one.
        if (!(other instanceof YoutubeVideoPreview)) {
            return false;
        }
        YoutubeVideoPreview that = (YoutubeVideoPreview) other;
        // Equality covers all five fields, including the inherited ones, so a preview whose live
        // flag changes is a different item.
        return id.equals(that.id) && link.equals(that.link) && title.equals(that.title)
            && imageUrl.equals(that.imageUrl) && isLive == that.isLive;
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals, with 31 as the multiplier, so equal previews hash
        // alike.
        int result = id.hashCode();
        result = result * 31 + link.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + imageUrl.hashCode();
        return result * 31 + (isLive ? 1 : 0);
    }

    @Override
    public String toString() {
        return "YoutubeVideoPreview(id=" + id + ", link=" + link + ", title=" + title + ", imageUrl=" + imageUrl + ", isLive=" + isLive + ")";
    }
}
