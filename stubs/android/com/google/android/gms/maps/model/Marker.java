/*
 * Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps): the real maps SDK
 * needs Google Play services on the device. Members: only those the app calls.
 */
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

/** A marker placed on a GoogleMap; it stays on the map until remove() is called. */
public final class Marker {
    private final GoogleMap map;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private Object tag;

    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** Takes the marker off its map. */
    public void remove() {
        map.removeMarker(this);
    }
}
