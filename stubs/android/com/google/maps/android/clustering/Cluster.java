/*
 * Stand-in for com.google.maps.android.clustering.Cluster (android-maps-utils): the library works
 * on the Play services map, which needs Google Play services. Members: only those the clustering
 * stand-ins call.
 */
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

/** Items shown together at one position. */
public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
