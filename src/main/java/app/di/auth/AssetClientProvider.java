package app.di.auth;

import android.content.Context;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

/**
 * Provider of the phone number utility that checks the phones typed on the sign-in and sign-up
 * forms.
 */
public final class AssetClientProvider implements javax.inject.Provider {

    public final javax.inject.Provider<Context> contextProvider;

    public AssetClientProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        // The served libphonenumber reads its metadata from its own jar and shares one instance.
        return PhoneNumberUtil.getInstance();
    }
}
