package app.di.retrofit.wallet;

import v.z;

import app.wallet.remote.WalletService;

public final class WalletServiceProvider implements m.a.a {
    
    public final m.a.a<z> retrofitProvider;
    
    @Override
    public Object get() {
        // Creates the wallet service from the supplied Retrofit instance each time get is called.
        return (WalletService) d.b.a.a.a.D(retrofitProvider.get(), "retrofit", WalletService.class,
                "retrofit.create(WalletService::class.java)");
    }

    public WalletServiceProvider(m.a.a<z> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }
}
