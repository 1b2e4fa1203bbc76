/*
 * Declares a public zero-valued integer constant on a subclass of AccountAccess.Base.
 */
package app.account.internal;

public class AccountConstants extends AccountAccess.Base {

    public static final int DEFAULT_VALUE = 0;

}
