/*
 * Stand-in for io.branch.referral.BranchError (Branch SDK): the SDK is not served here. Members:
 * only those the app calls.
 */
package io.branch.referral;

/** Why a Branch call failed. */
public class BranchError {
    public static final int ERR_BRANCH_NOT_INSTANTIATED = -109;
    public static final int ERR_BRANCH_KEY_INVALID = -114;

    private final String message;
    private final int errorCode;

    public BranchError(String message, int errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return message;
    }
}
