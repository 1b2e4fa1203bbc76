/*
 * Injection provider that builds a new ProfileEditPresenter on every get(), taking the router, the
 * user source and both schedulers from their providers at that time.
 */
package app.profile.presenter;

import app.user.sync.UserSync;
import io.reactivex.Scheduler;
import com.github.terrakok.cicerone.Router;
import javax.inject.Provider;

public final class ProfilePresenterFactory implements Provider {
    public final Provider<Router> routerProvider;
    public final Provider<UserSync> userInteractorProvider;
    public final Provider<Scheduler> backgroundSchedulerProvider;
    public final Provider<Scheduler> mainSchedulerProvider;

    public ProfilePresenterFactory(Provider<Router> routerProvider, Provider<UserSync> userInteractorProvider,
                                   Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
        this.routerProvider = routerProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    /**
     * The presenter starts loading the user in its constructor, so each call here also starts a
     * new load.
     */
    @Override // javax.inject.Provider
    public Object get() {
        Object obj = this.routerProvider.get();
        Router router = (Router) obj;
        Object obj2 = this.userInteractorProvider.get();
        UserSync userSync = (UserSync) obj2;
        // The third provider is used as the background scheduler and the fourth as the main one.
        // Both are Scheduler, so swapping them would still compile.
        Object obj3 = this.backgroundSchedulerProvider.get();
        Scheduler scheduler = (Scheduler) obj3;
        Object obj4 = this.mainSchedulerProvider.get();
        return new app.profile.presenter.ProfileEditPresenter(router, userSync, scheduler, (Scheduler) obj4);
    }
}
