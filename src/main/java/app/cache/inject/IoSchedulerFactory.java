/*
 * Singleton provider of RxJava's I/O scheduler, for blocking work such as disk or network calls.
 * create returns the one instance held by the nested holder class.
 */
package app.cache.inject;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Provider;

public final class IoSchedulerFactory implements Provider {
    public static IoSchedulerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public Object get() {
        // Schedulers.io returns the same shared scheduler on each call.
        Scheduler io = Schedulers.io();
        return io;
    }

    public static final class InstanceHolder {
        public static final IoSchedulerFactory INSTANCE = new IoSchedulerFactory();
    }
}
