package app.domain.error;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bit 1 of the mask sets an empty message in place of the message argument.
 */
public final class EmptyMessageException extends Throwable {
    public EmptyMessageException(String message, int mask) {
        super((mask & 1) != 0 ? "" : message);
        Intrinsics.checkNotNullParameter(getMessage(), "message");
    }
}
