/*
 * Describes a navigation screen that opens a map app for a point. createIntent builds an
 * ACTION_VIEW intent with a geo URI made from the stored coordinates. The start options and screen
 * key come from the interface's default implementations.
 */
package app.checkout.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.github.terrakok.cicerone.androidx.ActivityScreen;

import app.geo.model.Coordinates;

public final class GeoIntent implements ActivityScreen {
    public final Coordinates coordinates;

    public GeoIntent(Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    @Override
    public Bundle getStartActivityOptions() {
        return ActivityScreen.DefaultImpls.getStartActivityOptions(this);
    }

    @Override
    public Intent createIntent(Context context) {
        return new Intent(Intent.ACTION_VIEW,
                Uri.parse(new StringBuilder("geo:").append(coordinates.getLat()).append(',').append(coordinates.getLng()).toString()));
    }

    @Override
    public String getScreenKey() {
        return ActivityScreen.DefaultImpls.getScreenKey(this);
    }
}
