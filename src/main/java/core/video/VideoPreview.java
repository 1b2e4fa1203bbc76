package core.video;

import kotlin.jvm.internal.Intrinsics;

/**
 * What a video row shows of a video: its title, its thumbnail and whether it is live.
 */
public abstract class VideoPreview {
    public final String title;
    public final String imageUrl;
    public final boolean isLive;

    /**
     * title and imageUrl must be non-null, so subclasses can call equals and hashCode on them
     * without checks.
     */
    public VideoPreview(String title, String imageUrl, boolean isLive) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.title = title;
        this.imageUrl = imageUrl;
        this.isLive = isLive;
    }
}
