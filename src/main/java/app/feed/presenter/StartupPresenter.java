/*
 * Starts three background jobs as soon as it is constructed: a first-session check that may
 * navigate through the router, a token sync and an auth data migration. Each subscribes on the
 * background scheduler, delivers on the main scheduler and is added to the presenter's
 * disposables, so its lifetime follows that container. The interactors are used only in the
 * constructor; only the router and the schedulers are kept.
 */
package app.feed.presenter;

import io.reactivex.Scheduler;

import app.base.BasePresenter;
import app.domain.auth.usecase.AuthUseCase;
import app.home.provider.TabFragmentProvider;
import app.notification.fcm.NotificationInteractor;
import com.github.terrakok.cicerone.Router;
import session.interactor.SessionInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.ErrorLogger;
import io.reactivex.rxkotlin.SubscribersKt;

public final class StartupPresenter extends BasePresenter<Object> {
    /**
     * Read by FirstSessionHandler after construction, which is why it is kept as a field.
     */
    public final Router router;
    public final Scheduler backgroundScheduler;
    public final Scheduler mainScheduler;

    public StartupPresenter(AuthUseCase authUseCase, SessionInteractor sessionInteractor, NotificationInteractor notificationInteractor, Router router, Scheduler backgroundScheduler, Scheduler mainScheduler) {
        super();
        Intrinsics.checkNotNullParameter(authUseCase, "authorizationInteractor");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
        Intrinsics.checkNotNullParameter(notificationInteractor, "notificationInteractor");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(mainScheduler, "mainScheduler");
        this.router = router;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;

        // Opens the first-session screen once the session turns out to be the first one.
        final class FirstSessionHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
            FirstSessionHandler() {
                super(1);
            }

            @Override
            public Unit invoke(Boolean isFirstSession) {
                StartupPresenter.this.router.navigateTo(TabFragmentProvider.INSTANCE);
                return Unit.INSTANCE;
            }
        }

        // The first-session check is filtered through TrueFilter, so the router is called only
        // when the session is the first one. A false result navigates nowhere. An error here is
        // not handled: it goes to the RxJava error handler.
        this.disposables.add(sessionInteractor.sessionRepository.isFirstSession().subscribeOn(backgroundScheduler).observeOn(mainScheduler).filter(TrueFilter.INSTANCE).subscribe(new FirstSessionHandler()::invoke));
        // Errors from the token sync go to ErrorLogger.LogError and completion does nothing, so a
        // failure is logged without reaching the view.
        this.disposables.add(SubscribersKt.subscribeBy(notificationInteractor.syncFcmToken().subscribeOn(backgroundScheduler).observeOn(mainScheduler), ErrorLogger.LogError.INSTANCE, () -> Unit.INSTANCE));
        // The migration is started independently of the other two jobs, with no ordering between
        // them; its errors are logged the same way.
        this.disposables.add(SubscribersKt.subscribeBy(authUseCase.authRepository.migrateAuthData().subscribeOn(backgroundScheduler).observeOn(mainScheduler), ErrorLogger.LogError.INSTANCE, () -> Unit.INSTANCE));
    }
}
