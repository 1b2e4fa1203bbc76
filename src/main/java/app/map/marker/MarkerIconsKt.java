package app.map.marker;

import android.content.Context;
import android.graphics.drawable.Drawable;

import d.h.a.e.j.i.BitmapDescriptor;
import d.h.f.a.g.IconGenerator;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a map marker icon whose whole image is the given drawable resource, set as the icon
 * generator's background.
 */
public final class MarkerIconsKt {
    public static final BitmapDescriptor createIcon(final Context context, final int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        final IconGenerator iconGenerator = new IconGenerator(context);
        Drawable drawable = AppCompatResources.getDrawable(context, i);
        iconGenerator.setBackground(drawable);
        // The bitmap is rendered once here, so later changes to the drawable do not reach the
        // returned descriptor.
        BitmapDescriptor id = d.h.a.e.c.a.z(iconGenerator.makeIcon());
        Intrinsics.checkNotNullExpressionValue(id, "fromBitmap(iconGenerator.makeIcon())");
        return id;
    }
}
