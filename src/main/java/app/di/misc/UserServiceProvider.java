/*
 * Supplies a LoyaltyService client. Each get call has the provided Retrofit instance create that
 * interface, with nothing kept between calls.
 */
package app.di.misc;

import retrofit2.Retrofit;

import app.loyalty.remote.LoyaltyService;

public final class UserServiceProvider implements javax.inject.Provider {
   
   public final javax.inject.Provider<Retrofit> retrofitProvider;
    
    @Override
    public Object get() {
        return retrofitProvider.get().create(LoyaltyService.class);
    }

    public UserServiceProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }
}
