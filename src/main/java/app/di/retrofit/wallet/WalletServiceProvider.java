/*
 * Supplies a WalletService client. Each get call takes the provided Retrofit instance and asks it
 * to create that interface, so nothing is held between calls.
 */
package app.di.retrofit.wallet;

import retrofit2.Retrofit;

import app.wallet.remote.WalletService;

public final class WalletServiceProvider implements javax.inject.Provider {
    
    public final javax.inject.Provider<Retrofit> retrofitProvider;
    
    @Override
    public Object get() {
        return retrofitProvider.get().create(WalletService.class);
    }

    public WalletServiceProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }
}
