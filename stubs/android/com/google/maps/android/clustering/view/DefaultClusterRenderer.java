/*
 * Stand-in for com.google.maps.android.clustering.view.DefaultClusterRenderer (android-maps-utils):
 * the library works on the Play services map, which needs Google Play services, so it runs on the
 * GoogleMap stand-in here. Written from the app's calls: a group smaller than four is shown as one
 * marker per item (made through onBeforeClusterItemRendered), a bigger group as one marker with a
 * round icon in getColor(size) showing the count. Members: only those the app calls or overrides.
 */
package com.google.maps.android.clustering.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {
    private static final int MIN_CLUSTER_SIZE = 4;

    private final GoogleMap map;
    private final float density;
    private final Map<T, Marker> itemMarkers = new HashMap<>();
    private final Map<Marker, T> markerItems = new HashMap<>();
    private final List<Marker> clusterMarkers = new ArrayList<>();
    private ClusterManager.OnClusterItemClickListener<T> onClusterItemClickListener;

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onAdd() {
    }

    @Override
    public void onRemove() {
        removeMarkers();
    }

    @Override
    public void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener) {
        onClusterItemClickListener = listener;
    }

    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        // All markers are removed and re-added on each change; the library keeps unchanged markers
        // and animates.
        removeMarkers();
        for (Cluster<T> cluster : clusters) {
            if (cluster.getSize() < MIN_CLUSTER_SIZE) {
                for (T item : cluster.getItems()) {
                    // No snippet is set here; the library's default puts the item's snippet on the
                    // marker too.
                    MarkerOptions options = new MarkerOptions().position(item.getPosition()).title(item.getTitle());
                    onBeforeClusterItemRendered(item, options);
                    Marker marker = map.addMarker(options);
                    itemMarkers.put(item, marker);
                    markerItems.put(marker, item);
                }
            } else {
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                options.icon(BitmapDescriptorFactory.fromBitmap(clusterIcon(cluster.getSize())));
                clusterMarkers.add(map.addMarker(options));
            }
        }
    }

    /** The marker now shown for the item, or null when the item is inside a group or not shown. */
    public Marker getMarker(T item) {
        return itemMarkers.get(item);
    }

    /** Called before an item's marker is added; subclasses set the icon and so on here. */
    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    /** The colour of a group's icon. */
    protected int getColor(int clusterSize) {
        float hue = Math.max(0f, 220f - Math.min(clusterSize, 300) * 0.73f);
        return android.graphics.Color.HSVToColor(new float[]{hue, 1f, .6f});
    }

    /** A tap on one of this renderer's item markers goes to the item click listener. */
    public boolean onMarkerClick(Marker marker) {
        T item = markerItems.get(marker);
        return item != null && onClusterItemClickListener != null && onClusterItemClickListener.onClusterItemClick(item);
    }

    private void removeMarkers() {
        for (Marker marker : itemMarkers.values()) {
            marker.remove();
        }
        for (Marker marker : clusterMarkers) {
            marker.remove();
        }
        itemMarkers.clear();
        markerItems.clear();
        clusterMarkers.clear();
    }

    private Bitmap clusterIcon(int size) {
        int diameter = Math.round(40 * density);
        Bitmap bitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getColor(size));
        canvas.drawCircle(diameter / 2f, diameter / 2f, diameter / 2f, paint);
        paint.setColor(0xFFFFFFFF);
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        // Exact counts up to 99 here; the library shows buckets such as 10+ and 50+.
        String text = size > 99 ? "99+" : String.valueOf(size);
        canvas.drawText(text, diameter / 2f, diameter / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
        return bitmap;
    }
}
