package app.web.presenter;

import app.restaurant.url.DeliveryUrlBuilder;
import c.a.p_2;

/**
 * Provider that builds a new WebPresenter on each get call from three dependency providers.
 */
public final class WebPresenterFactory implements m.a.a {
    public final m.a.a<p_2> backgroundSchedulerProvider;
    public final m.a.a<p_2> mainSchedulerProvider;
    public final m.a.a<DeliveryUrlBuilder> webInteractorProvider;

    public WebPresenterFactory(m.a.a<DeliveryUrlBuilder> webInteractorProvider, m.a.a<p_2> backgroundSchedulerProvider, m.a.a<p_2> mainSchedulerProvider) {
        this.webInteractorProvider = webInteractorProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override // m.a.a
    public Object get() {
        // Providers are read in the order of the WebPresenter constructor arguments.
        DeliveryUrlBuilder deliveryUrlBuilder = this.webInteractorProvider.get();
        p_2 backgroundScheduler = this.backgroundSchedulerProvider.get();
        p_2 mainScheduler = this.mainSchedulerProvider.get();
        return new WebPresenter(deliveryUrlBuilder, backgroundScheduler, mainScheduler);
    }
}
