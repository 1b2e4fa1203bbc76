/*
 * Stand-in for com.google.maps.android.clustering.view.ClusterRenderer (android-maps-utils): the
 * library works on the Play services map, which needs Google Play services. Members: only those
 * the clustering stand-ins call.
 */
package com.google.maps.android.clustering.view;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.Set;

/** Shows clusters on the map. */
public interface ClusterRenderer<T extends ClusterItem> {
    /** Shows these clusters in place of the ones shown before. */
    void onClustersChanged(Set<? extends Cluster<T>> clusters);

    void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener);

    /** The renderer is now the manager's. */
    void onAdd();

    /** The renderer is no longer the manager's: it takes its markers off the map. */
    void onRemove();
}
