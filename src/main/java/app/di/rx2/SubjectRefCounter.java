/*
 * Keeps one FeatureComponent alive while callers hold it. get builds the component on the first
 * call and raises a holder count on later calls. release lowers the count and drops the component
 * when the count would reach zero. Both methods lock on this object, so the count updates never
 * interleave.
 */
package app.di.rx2;

import app.cache.inject.AppComponent;
import app.cache.inject.AppComponent2;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shares one component instance between callers, counting how many currently hold it.
 */
public final class SubjectRefCounter {
    
    /**
     * Pairs the component with its holder count, and is null when nothing is held. For example,
     * two get calls followed by one release leave the count at 1.
     */
    public Pair counted;
    public final AppComponent appComponent;
    
    public synchronized Object get() {
        Object component;
        Pair current = this.counted;
        if (current == null) {
            // appComponent must be an AppComponent2, otherwise this cast throws. The new
            // FeatureComponent is built from its selfRef.
            AppComponent2 appComponent2 = ((AppComponent2) this.appComponent).selfRef;
            component = new AppComponent2.FeatureComponent(appComponent2);
            this.counted = new Pair<>(component, 1);
        } else {
            component = current.getFirst();
            this.counted = new Pair<>(component, ((Number) current.getSecond()).intValue() + 1);
        }

        return component;
    }

    public void release() {
        synchronized(this) {
            Pair current = this.counted;
            if (current != null) {
                // A count of 1 clears the pair, so the next get builds a fresh component. Calling
                // release with no pair held does nothing.
                this.counted = ((Number) current.getSecond()).intValue() == 1 ? null
                        : new Pair<>(current.getFirst(), Integer.valueOf(((Number) current.getSecond()).intValue() - 1));
            }
        }
    }

    public SubjectRefCounter(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "appComponent");
        this.appComponent = appComponent;
    }

}
