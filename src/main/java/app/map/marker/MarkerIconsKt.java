/*
 * Turns a drawable resource into a map marker icon: the drawable becomes the background of an
 * IconGenerator, and the bitmap it renders is wrapped as a BitmapDescriptor.
 */
package app.map.marker;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.maps.android.ui.IconGenerator;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerIconsKt {
    public static final BitmapDescriptor createIcon(final Context context, final int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        final IconGenerator iconGenerator = new IconGenerator(context);
        Drawable drawable = AppCompatResources.getDrawable(context, i);
        iconGenerator.setBackground(drawable);
        // Each call renders a new bitmap; MarkerClusterRenderer calls this once per map entry in
        // its constructor and reuses the results.
        BitmapDescriptor id = BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon());
        Intrinsics.checkNotNullExpressionValue(id, "fromBitmap(iconGenerator.makeIcon())");
        return id;
    }
}
