package app.booking.model;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Status of a table booking as the Hostess API reports it. The API sends the constant name in any
 * case; {@link #map} holds every constant under its lower-case name for the lookup.
 */
public enum BookingStatus {
    NEW,
    EXTERNAL,
    CONFIRMED,
    OPENED,
    CANCELED,
    CLOSED;

    public static final Companion Companion = new Companion();

    public static final Map<String, BookingStatus> map = new HashMap<>();

    static {
        for (BookingStatus status : values()) {
            map.put(status.name().toLowerCase(Locale.ROOT), status);
        }
    }

    /** The guests are in the restaurant now. */
    public final boolean isCurrent() {
        return this == OPENED;
    }

    public final boolean isConfirmed() {
        return this == CONFIRMED;
    }

    /** Created (by the app or from outside) and waiting for the restaurant to confirm it. */
    public final boolean isNotConfirmed() {
        return this == NEW || this == EXTERNAL;
    }

    public final boolean isCanceled() {
        return this == CANCELED;
    }

    public final boolean isClosed() {
        return this == CLOSED;
    }

    /** A booking can be canceled until the guests arrive. */
    public final boolean isCanellable() {
        // True for NEW, EXTERNAL and CONFIRMED; OPENED, CANCELED and CLOSED bookings cannot be
        // canceled.
        return isNotConfirmed() || isConfirmed();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
