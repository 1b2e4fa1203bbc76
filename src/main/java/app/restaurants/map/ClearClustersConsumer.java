package app.restaurants.map;

public final class ClearClustersConsumer implements io.reactivex.functions.Consumer {
	public static final ClearClustersConsumer INSTANCE = new ClearClustersConsumer();

	@Override
	public final void d(Object t) {
		// Clears all items while holding the lock. The lock is released in finally even if
		// clearing throws, and only then is d() called.
		d.h.f.a.b.c_2 clusterManager = (d.h.f.a.b.c_2) t;
		d.h.f.a.b.d.e lock = clusterManager.d;
		lock.e();
		try {
			lock.b.d();
		} finally {
			lock.f();
		}
		clusterManager.d();
	}
}
