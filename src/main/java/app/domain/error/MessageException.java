/*
 * Throwable whose message must be non-null, checked after the superclass stores it.
 */
package app.domain.error;

import kotlin.jvm.internal.Intrinsics;

public class MessageException extends Throwable {
    public MessageException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
