package app.di.util;

import android.content.Context;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import javax.inject.Provider;

/**
 * Provides the phone number utility used to validate the phones typed on the sign-in and sign-up
 * forms. The metadata comes with the library, so the context is not read.
 */
public final class PhoneNumberUtilFactory implements Provider<PhoneNumberUtil> {
    public final Provider<Context> contextProvider;

    public PhoneNumberUtilFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PhoneNumberUtil get() {
        return PhoneNumberUtil.getInstance();
    }
}
