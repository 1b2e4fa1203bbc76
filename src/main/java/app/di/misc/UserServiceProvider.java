package app.di.misc;

import v.z;

import app.client.android.network.user.api.UserService;

public final class UserServiceProvider implements m.a.a {
   
   public final m.a.a<z> retrofitProvider;
    
    @Override
    public Object get() {
        // Builds a UserService from the Retrofit instance on every call; this provider caches
        // nothing.
        return (UserService) d.b.a.a.a.D(retrofitProvider.get(), "retrofit", UserService.class,
                "retrofit.create(UserService::class.java)");
    }

    public UserServiceProvider(m.a.a<z> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }
}
