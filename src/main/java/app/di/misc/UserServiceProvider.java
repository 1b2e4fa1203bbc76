package app.di.misc;

import retrofit2.Retrofit;

import app.client.android.network.user.api.UserService;

public final class UserServiceProvider implements javax.inject.Provider {
   
   public final javax.inject.Provider<Retrofit> retrofitProvider;
    
    @Override
    public Object get() {
        // Builds a UserService from the Retrofit instance on every call; this provider caches
        // nothing.
        return (UserService) d.b.a.a.a.D(retrofitProvider.get(), "retrofit", UserService.class,
                "retrofit.create(UserService::class.java)");
    }

    public UserServiceProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }
}
