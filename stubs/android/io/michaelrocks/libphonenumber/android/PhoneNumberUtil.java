/*
 * Stand-in for io.michaelrocks.libphonenumber.android.PhoneNumberUtil (libphonenumber-android):
 * that port is not served here. It hands every call on to the served
 * com.google.i18n.phonenumbers.PhoneNumberUtil, which carries the same metadata in its own jar.
 * Members: only those the app calls.
 */
package io.michaelrocks.libphonenumber.android;

import android.content.Context;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.Phonenumber;

public final class PhoneNumberUtil {
    private final com.google.i18n.phonenumbers.PhoneNumberUtil delegate;

    private PhoneNumberUtil(com.google.i18n.phonenumbers.PhoneNumberUtil delegate) {
        this.delegate = delegate;
    }

    /** A util for the app; the metadata comes from the served library, not from the app's assets. */
    public static PhoneNumberUtil createInstance(Context context) {
        return new PhoneNumberUtil(com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance());
    }

    public Phonenumber.PhoneNumber parse(CharSequence numberToParse, String defaultRegion) throws NumberParseException {
        return delegate.parse(numberToParse, defaultRegion);
    }

    public boolean isValidNumber(Phonenumber.PhoneNumber number) {
        return delegate.isValidNumber(number);
    }
}
