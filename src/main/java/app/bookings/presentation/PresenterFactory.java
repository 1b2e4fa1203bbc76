/*
 * Provider that builds a new WalletPresenter on each get from five injected providers: the wallet
 * interactor, the user observable, the router and two schedulers.
 */
package app.bookings.presentation;

import app.user.model.User;
import app.wallet.di.WalletInteractor;
import com.github.terrakok.cicerone.Router;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class PresenterFactory implements Provider {
    public final Provider<Router> routerProvider;
    public final Provider<Scheduler> mainSchedulerProvider;
    public final Provider<Scheduler> backgroundSchedulerProvider;
    public final Provider<WalletInteractor> interactorProvider;
    public final Provider<io.reactivex.Observable<User>> subjectProvider;

@Override
public Object get() {
    WalletInteractor interactor= this.interactorProvider.get();
    io.reactivex.Observable<User> subject = this.subjectProvider.get();
      Router router = this.routerProvider.get();
    Scheduler background = this.backgroundSchedulerProvider.get();
    // The presenter constructor takes the background scheduler before the main one; swapping these
    // two arguments would still compile, since both are Scheduler.
    Scheduler main = this.mainSchedulerProvider.get();

    return (Object) new WalletPresenter(interactor, subject,router,background,main);
}
/**
 * Parameter order differs from the argument order in get, so wiring code must follow this
 * signature. Only the providers are stored here; nothing is resolved yet.
 */
public PresenterFactory(Provider<WalletInteractor> walletInteractorProvider,Provider<io.reactivex.Observable<User>> subjectProvider, Provider<Router> routerProvider,
        Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    interactorProvider = walletInteractorProvider;
        this.subjectProvider = subjectProvider;
        this.routerProvider = routerProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        }

}
