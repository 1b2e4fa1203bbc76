/*
 * Singleton provider of the scheduler that runs work on Android's main thread. Subscribers
 * observing on it may touch views. create returns the holder's single instance.
 */
package app.cache.inject;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Provider;

public final class MainThreadSchedulerFactory implements Provider {
    public static MainThreadSchedulerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final MainThreadSchedulerFactory INSTANCE = new MainThreadSchedulerFactory();
    }

    @Override
    public Object get() {
        // Posts work to the main looper.
        Scheduler mainThread = AndroidSchedulers.mainThread();
        return mainThread;
    }

}
