package app.restaurants.map;

import com.google.maps.android.clustering.ClusterManager;

public final class ClearClustersConsumer implements io.reactivex.functions.Consumer {
	public static final ClearClustersConsumer INSTANCE = new ClearClustersConsumer();
	@Override
	public final void accept(Object t) {
		// Clears all items, then re-clusters so the markers leave the map.
		ClusterManager clusterManager = (ClusterManager) t;
		clusterManager.clearItems();
		clusterManager.cluster();
	}
}
