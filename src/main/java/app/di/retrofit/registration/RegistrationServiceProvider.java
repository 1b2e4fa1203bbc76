package app.di.retrofit.registration;

import v.z;

import app.registration.service.RegistrationService;

public final class RegistrationServiceProvider implements m.a.a {
    
    public final m.a.a<z> retrofitProvider;
    
    @Override
    public Object get() {
        // Builds the service from the Retrofit instance on every call; the strings label the
        // argument and the creation expression for failure messages.
        return (RegistrationService) d.b.a.a.a.D(retrofitProvider.get(), "retrofit", RegistrationService.class,
                "retrofit.create(RegistrationService::class.java)");
    }

    public RegistrationServiceProvider(m.a.a<z> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }
}
