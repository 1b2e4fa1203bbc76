/*
 * Stand-in for com.google.maps.android.clustering.ClusterManager (android-maps-utils): the library
 * works on the Play services map, which needs Google Play services, so it runs on the GoogleMap
 * stand-in here. Written from the app's calls: it keeps the items, groups the ones that lie close
 * together at the camera's zoom (items in the same square of about 100 pixels of the map's world
 * grid) and has the renderer show the groups. Members: only those the app calls.
 */
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {

    /** Told a tap on a single item's marker; true means the tap was handled. */
    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    private static final double GRID_SIZE = 100.0;

    private final GoogleMap map;
    private final Object lock = new Object();
    private final List<T> items = new ArrayList<>();
    private ClusterRenderer<T> renderer;
    private OnClusterItemClickListener<T> onClusterItemClickListener;
    private float lastZoom = Float.NaN;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
        this.renderer.onAdd();
    }

    public ClusterRenderer<T> getRenderer() {
        return renderer;
    }

    /** Takes the old renderer's markers off the map and has the new one show the clusters. */
    public void setRenderer(ClusterRenderer<T> renderer) {
        this.renderer.setOnClusterItemClickListener(null);
        this.renderer.onRemove();
        this.renderer = renderer;
        this.renderer.onAdd();
        this.renderer.setOnClusterItemClickListener(onClusterItemClickListener);
        cluster();
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        onClusterItemClickListener = listener;
        renderer.setOnClusterItemClickListener(listener);
    }

    public void addItem(T item) {
        synchronized (lock) {
            items.add(item);
        }
    }

    public void addItems(Collection<T> items) {
        synchronized (lock) {
            this.items.addAll(items);
        }
    }

    public void clearItems() {
        synchronized (lock) {
            items.clear();
        }
    }

    public Collection<T> getItems() {
        synchronized (lock) {
            return Collections.unmodifiableList(new ArrayList<>(items));
        }
    }

    /** Groups the items at the camera's zoom and shows the groups. */
    public void cluster() {
        float zoom = map.getCameraPosition().zoom;
        lastZoom = zoom;
        double worldSize = 256.0 * Math.pow(2.0, Math.floor(zoom));
        Map<Long, StaticCluster<T>> cells = new LinkedHashMap<>();
        synchronized (lock) {
            for (T item : items) {
                LatLng position = item.getPosition();
                double x = (position.longitude / 360.0 + 0.5) * worldSize;
                double sin = Math.sin(Math.toRadians(position.latitude));
                double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
                // Items are grouped by fixed grid squares, so close items either side of a
                // square's edge stay apart; the library's default groups by distance around each
                // item.
                long cell = ((long) Math.floor(x / GRID_SIZE) << 32) ^ (long) Math.floor(y / GRID_SIZE);
                StaticCluster<T> cluster = cells.get(cell);
                if (cluster == null) {
                    cells.put(cell, new StaticCluster<>(item));
                } else {
                    cluster.add(item);
                }
            }
        }
        // Grouping and rendering run on the calling thread here; the library clusters in a
        // background task.
        renderer.onClustersChanged(new LinkedHashSet<>(cells.values()));
    }

    /** The camera stopped: groups again if the zoom changed. */
    @Override
    public void onCameraIdle() {
        if (map.getCameraPosition().zoom != lastZoom) {
            cluster();
        }
    }

    /** Hands the tap to the renderer that owns the marker. */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return renderer instanceof DefaultClusterRenderer && ((DefaultClusterRenderer<T>) renderer).onMarkerClick(marker);
    }

    /** A group of items at the mean position of its items. */
    private static final class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        private final List<T> items = new ArrayList<>();
        private double latitudeSum;
        private double longitudeSum;

        StaticCluster(T first) {
            add(first);
        }

        void add(T item) {
            items.add(item);
            latitudeSum += item.getPosition().latitude;
            longitudeSum += item.getPosition().longitude;
        }

        @Override
        public LatLng getPosition() {
            return new LatLng(latitudeSum / items.size(), longitudeSum / items.size());
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}
