/*
 * Models the entries of the feedback image list. ImageItem carries one picked Bitmap, and
 * AddImageItem marks the slot for adding another image. ImageDelegate and AddImageDelegate each
 * claim one of these subclasses, so the subclass of an entry decides which row layout shows it.
 */
package app.feedback.model;

import android.graphics.Bitmap;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FeedbackItem {
    public FeedbackItem(DefaultConstructorMarker marker) {
    }

    public FeedbackItem() {
    }

    public static final class ImageItem extends FeedbackItem {
        
        public final Bitmap bitmap;

        public ImageItem(Bitmap bitmap) {
            super(null);
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            this.bitmap = bitmap;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ImageItem)) {
                return false;
            }
            ImageItem that = (ImageItem) other;
            // Equality and the hash come only from the bitmap, so two ImageItems holding equal
            // Bitmaps count as the same entry.
            if (!Intrinsics.areEqual(this.bitmap, that.bitmap)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.bitmap.hashCode();
        }

        public String toString() {
            return new StringBuilder("Image(bitmap=").append(this.bitmap).append(')').toString();
        }
        
    }

    public static final class AddImageItem extends FeedbackItem {
        
        /**
         * AddImageItem has no fields, so this one shared object can stand for the add slot.
         */
        public static final AddImageItem instance = new AddImageItem();

        public AddImageItem() {
            super(null);
        }
        
    }
}
