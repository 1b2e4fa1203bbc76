package app.domain.error;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bit 1 of the mask sets an empty message; the message argument is ignored.
 */
public final class EmptyMessageException extends Throwable {
    public EmptyMessageException(String message, int mask) {
        super((mask & 1) != 0 ? "" : null);
        Intrinsics.checkNotNullParameter(getMessage(), "message");
    }
}
