package app.ui.player.holder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import d.d.a.n.l_2;

import o.n.c.i_2;

public final class VideoPreviewHolder 
{
    public final View container;
    public final l_2<Bitmap> imageTransformation;
    public final TextView subtitleView;
    public final ImageView thumbnailView;
    public final TextView titleView;

    /**
     * Only imageTransformation is checked; the views are stored as passed, in the order title,
     * subtitle, container, thumbnail.
     */
    public VideoPreviewHolder(TextView textView, TextView textView2, View view, ImageView imageView, l_2<Bitmap> imageTransformation) 
    {
        i_2.e(imageTransformation, "imageTransformation");
        this.titleView = textView;
        this.subtitleView = textView2;
        this.container = view;
        this.thumbnailView = imageView;
        this.imageTransformation = imageTransformation;
    }
}
