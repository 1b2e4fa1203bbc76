package app.cache.inject;

import app.di.rx2.SubjectRefCounter;

/**
 * Wraps the app component in a new SubjectRefCounter when constructed.
 */
public final class SubcomponentBuilder {

    /**
     * The search screens (search, restaurant search, event search, delivery search) all hold the
     * one feature component through this counter, so they share its SearchQuery subject.
     */
    public final SubjectRefCounter searchComponent;

    /**
     * The event search screen's name for the same counter.
     */
    public final SubjectRefCounter eventSearchComponent;

    public SubcomponentBuilder(AppComponent appComponent) {
        this.searchComponent = new SubjectRefCounter(appComponent);
        this.eventSearchComponent = searchComponent;
    }

    /**
     * Acquires the shared search feature component for the delivery search screen.
     */
    public Object getDeliverySearchComponent() {
        return searchComponent.get();
    }

    /**
     * Releases what {@link #getDeliverySearchComponent()} acquired.
     */
    public void releaseDeliverySearchComponent() {
        searchComponent.release();
    }
}
