package app.feed.presenter;

import c.a.b0.c_2$a;
import c.a.b0.c_2$b;
import c.a.p_2;

import app.base.BasePresenter;
import app.domain.auth.usecase.AuthUseCase;
import app.navigation.FirstSessionScreen;
import app.notification.fcm.NotificationInteractor;
import d.f.c.a.l_2;
import session.interactor.SessionInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w.a.a.b.a.a$a;

/**
 * Starts three independent one-off tasks when it is created. Each runs on the background scheduler
 * and delivers its result on the main scheduler.
 */
public final class StartupPresenter extends BasePresenter {
    public final l_2 router;
    public final p_2 backgroundScheduler;
    public final p_2 mainScheduler;

    public StartupPresenter(AuthUseCase authUseCase, SessionInteractor sessionInteractor, NotificationInteractor notificationInteractor, l_2 router, p_2 backgroundScheduler, p_2 mainScheduler) {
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
        final class FirstSessionHandler extends Lambda implements Function1<Boolean, Unit> {
            FirstSessionHandler() {
                super(1);
            }

            @Override
            public Unit invoke(Boolean isFirstSession) {
                StartupPresenter.this.router.c(FirstSessionScreen.INSTANCE);
                return Unit.INSTANCE;
            }
        }

        // The first-session check is filtered through TrueFilter, so the router is called only
        // when the session is the first one. A false result navigates nowhere.
        c.a.a.a.N(this.disposables, c.a.b0.c_2.e(new c.a.z.e.c.g<>(sessionInteractor.sessionRepository.isFirstSession().l(backgroundScheduler).h(mainScheduler), TrueFilter.INSTANCE), c_2$b.a, c_2$a.a, new FirstSessionHandler()));
        // The subscription is added to the disposables so that it ends with the presenter.
        c.a.a.a.N(this.disposables, c.a.b0.c_2.g(notificationInteractor.syncFcmToken().i(backgroundScheduler).g(mainScheduler), a$a.a, null, 2));
        // Migrating the auth data does not depend on the token sync, and both run at the same
        // time.
        c.a.a.a.N(this.disposables, c.a.b0.c_2.g(authUseCase.authRepository.migrateAuthData().i(backgroundScheduler).g(mainScheduler), a$a.a, null, 2));
    }
}
