package app.di.auth;

import android.content.Context;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

/**
 * Provider that builds a new metadata client on each get(), reading its data from the
 * application's bundled assets.
 */
public final class AssetClientProvider implements javax.inject.Provider {

    public final javax.inject.Provider<Context> contextProvider;

    public AssetClientProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        // Metadata is read from the application's bundled assets. Each call builds a fresh
        // client; nothing is cached here.
        return PhoneNumberUtil.createInstance(context);
    }
}
