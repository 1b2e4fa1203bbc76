/*
 * Sign-up form input errors, collected as a set in SignUpState.
 */
package app.mobile.client.presentation.signin;

/**
 * Registration input error.
 */
public enum PhoneError {
    EMPTY_NAME, EMPTY_LAST_NAME, INCORRECT_PHONE, PHONE_EXISTS, INCORRECT_BIRTHDAY
}
