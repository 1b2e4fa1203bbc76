/*
 * Builds RegistrationPresenter instances from seven injected providers. Each get call constructs a
 * new presenter and pulls one value from every provider at that moment. Whether those values are
 * shared or fresh depends on the providers themselves, not on this class.
 */
package app.signin;

import android.content.res.Resources;

import app.domain.auth.usecase.AuthUseCase;
import app.registration.interactor.RegistrationInteractor;

import com.github.terrakok.cicerone.Router;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RegistrationPresenterFactory implements Provider {
                public final Provider<AuthUseCase> authInteractorProvider;
                public final Provider<Scheduler> backgroundSchedulerProvider;
                public final Provider<Scheduler> mainSchedulerProvider;
                public final Provider<PhoneNumberUtil> phoneNumberUtilProvider;
                public final Provider<RegistrationInteractor> registrationInteractorProvider;
                public final Provider<Resources> resourcesProvider;
                public final Provider<Router> routerProvider;

                @Override
                        public Object get() {
                                // Arguments follow the presenter constructor's parameter order.
                                // The two Scheduler providers have the same type, so swapping them
                                // would still compile, but the SMS request would then run on the
                                // main scheduler and its results would be observed on the
                                // background one.
                                return new RegistrationPresenter(this.resourcesProvider.get(),
                                                this.routerProvider.get(), this.authInteractorProvider.get(),
                                                this.registrationInteractorProvider.get(),
                                                this.phoneNumberUtilProvider.get(),
                                                this.backgroundSchedulerProvider.get(),
                                                this.mainSchedulerProvider.get());
                        }

                /**
                 * Only stores the providers and calls none of them. A null provider is not
                 * rejected here; it fails with a NullPointerException on the first get call
                 * instead.
                 */
                public RegistrationPresenterFactory(
                                Provider<Resources> resourcesProvider, Provider<Router> routerProvider,
                                Provider<AuthUseCase> authInteractorProvider,
                                Provider<RegistrationInteractor> registrationInteractorProvider,
                                Provider<PhoneNumberUtil> phoneNumberUtilProvider,
                                Provider<Scheduler> backgroundSchedulerProvider,
                                Provider<Scheduler> mainSchedulerProvider) {
                                this.resourcesProvider = resourcesProvider;
                                this.routerProvider = routerProvider;
                                this.authInteractorProvider = authInteractorProvider;
                                this.registrationInteractorProvider = registrationInteractorProvider;
                                this.phoneNumberUtilProvider = phoneNumberUtilProvider;
                                this.backgroundSchedulerProvider = backgroundSchedulerProvider;
                                this.mainSchedulerProvider = mainSchedulerProvider;
                        }
}
