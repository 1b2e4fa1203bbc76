/*
 * Stand-in for com.google.maps.android.clustering.ClusterItem (android-maps-utils): the library
 * works on the Play services map, which needs Google Play services, so it runs on the GoogleMap
 * stand-in here. Members: only those the app and the clustering stand-ins call.
 */
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

/** Something shown on the map at a position. */
public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
