package app.di.rx2;

import app.cache.inject.AppComponent;
import app.cache.inject.AppComponent2;

import o.d_2;
import o.n.c.i_2;

/**
 * Shares one component instance between callers, counting how many currently hold it.
 */
public final class SubjectRefCounter {
    
    /**
     * Holds the shared component and its holder count, or null when nobody holds it.
     */
    public d_2 counted;
    public final AppComponent appComponent;
    
    /**
     * The first acquire builds the subcomponent with count 1; later calls reuse it, so two
     * acquires give count 2.
     */
    public synchronized Object acquire() {
        Object component;
        d_2 current = this.counted;
        if (current == null) {
            AppComponent2 appComponent2 = ((AppComponent2) this.appComponent).component;
            component = new AppComponent2.SubcomponentImpl(appComponent2, null);
            this.counted = new d_2<>(component, 1);
        } else {
            component = current.a;
            this.counted = new d_2<>(component, ((Number) current.b).intValue() + 1);
        }

        return component;
    }

    public void release() {
        synchronized(this) {
            d_2 current = this.counted;
            if (current != null) {
                // At count 1 the pair is dropped, so the next acquire builds a new subcomponent; a
                // release with nothing held does nothing.
                this.counted = ((Number) current.b).intValue() == 1 ? null
                        : new d_2<>(current.a, Integer.valueOf(((Number) current.b).intValue() - 1));
            }
        }
    }

    public SubjectRefCounter(AppComponent appComponent) {
        i_2.e(appComponent, "appComponent");
        this.appComponent = appComponent;
    }

}
