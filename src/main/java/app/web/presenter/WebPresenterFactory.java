/*
 * Provider that builds a new WebPresenter on each get() call from a URL builder and two
 * schedulers, each drawn from its provider every time; whether those objects are shared depends on
 * the providers' scope.
 */
package app.web.presenter;

import app.restaurant.url.DeliveryUrlBuilder;
import io.reactivex.Scheduler;

public final class WebPresenterFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Scheduler> backgroundSchedulerProvider;
    public final javax.inject.Provider<Scheduler> mainSchedulerProvider;
    public final javax.inject.Provider<DeliveryUrlBuilder> webInteractorProvider;

    public WebPresenterFactory(javax.inject.Provider<DeliveryUrlBuilder> webInteractorProvider, javax.inject.Provider<Scheduler> backgroundSchedulerProvider, javax.inject.Provider<Scheduler> mainSchedulerProvider) {
        this.webInteractorProvider = webInteractorProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        DeliveryUrlBuilder deliveryUrlBuilder = this.webInteractorProvider.get();
        Scheduler backgroundScheduler = this.backgroundSchedulerProvider.get();
        // The background scheduler goes second and the main one third; both have the same type, so
        // a swap would still compile.
        Scheduler mainScheduler = this.mainSchedulerProvider.get();
        return new WebPresenter(deliveryUrlBuilder, backgroundScheduler, mainScheduler);
    }
}
