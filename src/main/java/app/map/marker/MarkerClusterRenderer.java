/*
 * Renders restaurant items on a Google map through the maps clustering library, choosing each
 * single item's marker icon by whether the item is selected. Two icon maps, one for normal markers
 * and one for selected markers, are built once in the constructor from drawables.
 * onBeforeClusterItemRendered sets the icon when a marker is created, and updateMarker swaps the
 * icon on a marker that already exists; both use the same lookup. Clusters of several items get
 * one fixed color.
 */
package app.map.marker;

import android.content.Context;

import app.restaurant.list.model2.RestaurantListItem;
import app.restaurant.model2.RestaurantCategory;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import androidx.core.content.ContextCompat;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class MarkerClusterRenderer extends DefaultClusterRenderer<RestaurantListItem> {
    public final Context context;
    /**
     * Icons for unselected markers, keyed by category; each icon is rendered once here and then
     * reused for every marker.
     */
    public final Map<RestaurantCategory, BitmapDescriptor> normalIcons;
    /**
     * Selected-state counterparts of normalIcons, keyed by the same categories.
     */
    public final Map<RestaurantCategory, BitmapDescriptor> selectedIcons;

    public MarkerClusterRenderer(final Context context, final GoogleMap googleMap, final ClusterManager<RestaurantListItem> clusterManager) {
        // The call to super must come first in a Java constructor, so the null checks on the
        // arguments can only run after it.
        super(context, googleMap, clusterManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(googleMap, "googleMap");
        Intrinsics.checkNotNullParameter(clusterManager, "clusterManager");
        this.context = context;
        // DEFAULT reuses the lunch drawable in both maps, so the DEFAULT entry shows the lunch
        // marker.
        this.normalIcons = MapsKt.mapOf(new Pair<RestaurantCategory, BitmapDescriptor>(RestaurantCategory.BAR, MarkerIconsKt.createIcon(context, R.drawable.ic_map_marker_bar)), new Pair<RestaurantCategory, BitmapDescriptor>(RestaurantCategory.LUNCH, MarkerIconsKt.createIcon(context, R.drawable.ic_map_marker_lunch)), new Pair<RestaurantCategory, BitmapDescriptor>(RestaurantCategory.FAVORITE, MarkerIconsKt.createIcon(context, R.drawable.ic_map_marker_favorite)), new Pair<RestaurantCategory, BitmapDescriptor>(RestaurantCategory.DINER, MarkerIconsKt.createIcon(context, R.drawable.ic_map_marker_diner)), new Pair<RestaurantCategory, BitmapDescriptor>(RestaurantCategory.DEFAULT, MarkerIconsKt.createIcon(context, R.drawable.ic_map_marker_lunch)));
        this.selectedIcons = MapsKt.mapOf(new Pair<RestaurantCategory, BitmapDescriptor>(RestaurantCategory.BAR, MarkerIconsKt.createIcon(context, R.drawable.ic_map_marker_bar_selected)), new Pair<RestaurantCategory, BitmapDescriptor>(RestaurantCategory.LUNCH, MarkerIconsKt.createIcon(context, R.drawable.ic_map_marker_lunch_selected)), new Pair<RestaurantCategory, BitmapDescriptor>(RestaurantCategory.FAVORITE, MarkerIconsKt.createIcon(context, R.drawable.ic_map_marker_favorite_selected)), new Pair<RestaurantCategory, BitmapDescriptor>(RestaurantCategory.DINER, MarkerIconsKt.createIcon(context, R.drawable.ic_map_marker_diner_selected)), new Pair<RestaurantCategory, BitmapDescriptor>(RestaurantCategory.DEFAULT, MarkerIconsKt.createIcon(context, R.drawable.ic_map_marker_lunch_selected)));
    }

    @Override
    public void onBeforeClusterItemRendered(final RestaurantListItem clusterItem, final MarkerOptions markerOptions) {
        final RestaurantListItem restaurantListItem = clusterItem;
        Intrinsics.checkNotNullParameter(restaurantListItem, "item");
        Intrinsics.checkNotNullParameter(markerOptions, "markerOptions");
        final Map<RestaurantCategory, BitmapDescriptor> map = restaurantListItem.selected ? this.selectedIcons : this.normalIcons;
        // The item's selected flag decides which of the two maps supplies the icon.
        markerOptions.icon(map.get(RestaurantCategory.DEFAULT));
    }

    /**
     * Applies the same icon choice as onBeforeClusterItemRendered to a marker already on the map,
     * so the two methods must be kept in step.
     */
    public final void updateMarker(final RestaurantListItem restaurantListItem, final Marker marker) {
        Intrinsics.checkNotNullParameter(restaurantListItem, "item");
        Intrinsics.checkNotNullParameter(marker, "marker");
        final Map<RestaurantCategory, BitmapDescriptor> map = restaurantListItem.selected ? this.selectedIcons : this.normalIcons;
        marker.setIcon(map.get(RestaurantCategory.DEFAULT));
    }

    @Override
    public int getColor(final int n) {
        // Every cluster gets the map_marker color, whatever its size n.
        return ContextCompat.getColor(context, R.color.map_marker);
    }
}
