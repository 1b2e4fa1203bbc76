/*
 * Holds the views of one video preview and the Glide bitmap transformation for its image. Each
 * constructor argument is stored in two fields, apart from the first text view, which goes only to
 * titleView.
 */
package app.ui.player.holder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.MultiTransformation;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPreviewHolder 
{
    public final View container;
    public final MultiTransformation<Bitmap> imageTransformation;
    public final TextView subtitleView;
    public final ImageView thumbnailView;
    public final TextView titleView;
    /** The same views and transformation as subtitleView, container, thumbnailView and imageTransformation. */
    public final TextView authorView;
    public final View liveView;
    public final ImageView imageView;
    public final MultiTransformation<Bitmap> transformation;

    public VideoPreviewHolder(TextView textView, TextView textView2, View view, ImageView imageView, MultiTransformation<Bitmap> imageTransformation) 
    {
        // Only the transformation is null-checked; each view argument is stored as given, even
        // when null.
        Intrinsics.checkNotNullParameter(imageTransformation, "imageTransformation");
        // titleView is the one field with no second name.
        this.titleView = textView;
        this.subtitleView = textView2;
        this.container = view;
        this.thumbnailView = imageView;
        this.imageTransformation = imageTransformation;
        this.authorView = textView2;
        this.liveView = view;
        this.imageView = imageView;
        this.transformation = imageTransformation;
    }
}
