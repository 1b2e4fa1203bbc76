package app.map.marker;

import android.content.Context;

import app.restaurant.list.model2.RestaurantListItem;
import app.restaurant.model2.RestaurantCategory;

import d.h.a.e.j.GoogleMap;
import d.h.a.e.j.i.BitmapDescriptor;
import d.h.a.e.j.i.Marker;
import d.h.a.e.j.i.MarkerOptions;
import d.h.f.a.b.ClusterItem;
import d.h.f.a.b.ClusterManager;
import d.h.f.a.b.e.DefaultClusterRenderer;

import j.h.c.ContextCompat;

import java.util.Map;

import o.Pair;
import o.k.MapsKt;
import o.n.c.Intrinsics;

import su.ralrotro.android.R;

/**
 * Renders restaurant list items as map markers, with one icon per category for the normal look and
 * one for the selected look.
 */
public final class MarkerClusterRenderer extends DefaultClusterRenderer {
    public final Context context;
    public final Map<RestaurantCategory, BitmapDescriptor> normalIcons;
    public final Map<RestaurantCategory, BitmapDescriptor> selectedIcons;

    public MarkerClusterRenderer(final Context context, final GoogleMap googleMap, final ClusterManager clusterManager) {
        Intrinsics.e(context, "context");
        Intrinsics.e(googleMap, "googleMap");
        Intrinsics.e(clusterManager, "clusterManager");
        super(context, googleMap, clusterManager);
        this.context = context;
        // All icons are created up front in the constructor so that rendering and updating markers
        // only look them up. DEFAULT reuses the lunch drawables.
        this.normalIcons = MapsKt.k(new Pair<RestaurantCategory, BitmapDescriptor>(RestaurantCategory.BAR, MarkerIconsKt.createIcon(context, R.drawable.ic_map_marker_bar)), new Pair<RestaurantCategory, BitmapDescriptor>(RestaurantCategory.LUNCH, MarkerIconsKt.createIcon(context, R.drawable.ic_map_marker_lunch)), new Pair<RestaurantCategory, BitmapDescriptor>(RestaurantCategory.FAVORITE, MarkerIconsKt.createIcon(context, R.drawable.ic_map_marker_favorite)), new Pair<RestaurantCategory, BitmapDescriptor>(RestaurantCategory.DINER, MarkerIconsKt.createIcon(context, R.drawable.ic_map_marker_diner)), new Pair<RestaurantCategory, BitmapDescriptor>(RestaurantCategory.DEFAULT, MarkerIconsKt.createIcon(context, R.drawable.ic_map_marker_lunch)));
        // Must cover the same categories as the normal map, or a lookup returns null and the
        // marker gets no icon.
        this.selectedIcons = MapsKt.k(new Pair<RestaurantCategory, BitmapDescriptor>(RestaurantCategory.BAR, MarkerIconsKt.createIcon(context, R.drawable.ic_map_marker_bar_selected)), new Pair<RestaurantCategory, BitmapDescriptor>(RestaurantCategory.LUNCH, MarkerIconsKt.createIcon(context, R.drawable.ic_map_marker_lunch_selected)), new Pair<RestaurantCategory, BitmapDescriptor>(RestaurantCategory.FAVORITE, MarkerIconsKt.createIcon(context, R.drawable.ic_map_marker_favorite_selected)), new Pair<RestaurantCategory, BitmapDescriptor>(RestaurantCategory.DINER, MarkerIconsKt.createIcon(context, R.drawable.ic_map_marker_diner_selected)), new Pair<RestaurantCategory, BitmapDescriptor>(RestaurantCategory.DEFAULT, MarkerIconsKt.createIcon(context, R.drawable.ic_map_marker_lunch_selected)));
    }

    /**
     * Called before each single item's marker is added. Every item here must be a
     * RestaurantListItem, or the cast fails.
     */
    @Override
    public void onBeforeClusterItemRendered(final ClusterItem clusterItem, final MarkerOptions markerOptions) {
        final RestaurantListItem restaurantListItem = (RestaurantListItem)clusterItem;
        Intrinsics.e(restaurantListItem, "item");
        Intrinsics.e(markerOptions, "markerOptions");
        // The icon set is picked from the item's selected flag, and the lookup always uses the
        // DEFAULT category.
        final Map<RestaurantCategory, BitmapDescriptor> map = restaurantListItem.selected ? this.normalIcons : this.selectedIcons;
        markerOptions.d_4 = map.get(RestaurantCategory.DEFAULT);
    }

    /**
     * Swaps the icon of an already shown marker when its item's selected flag changes, using the
     * same choice as initial rendering.
     */
    public final void updateMarker(final RestaurantListItem restaurantListItem, final Marker marker) {
        Intrinsics.e(restaurantListItem, "item");
        Intrinsics.e(marker, "marker");
        final Map<RestaurantCategory, BitmapDescriptor> map = restaurantListItem.selected ? this.normalIcons : this.selectedIcons;
        marker.setIcon(map.get(RestaurantCategory.DEFAULT));
    }

    /**
     * Returns the same color resource whatever value is passed in.
     */
    @Override
    public int k(final int n) {
        return ContextCompat.getColor(context, R.color.map_marker);
    }
}
