/*
 * Supplies a RegistrationService client. Each get call takes the Retrofit instance from the
 * injected provider and calls create for that interface, so no instance is stored here.
 */
package app.di.retrofit.registration;

import retrofit2.Retrofit;

import app.registration.service.RegistrationService;

public final class RegistrationServiceProvider implements javax.inject.Provider {
    
    public final javax.inject.Provider<Retrofit> retrofitProvider;
    
    @Override
    public Object get() {
        return retrofitProvider.get().create(RegistrationService.class);
    }

    public RegistrationServiceProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }
}
