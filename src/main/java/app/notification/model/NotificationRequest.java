package app.notification.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * A request carrying the device's FCM token for notifications.
 * <p>
 * userId: user ID; fcmToken: FCM token to set up; channel: delivery channel.
 */
public final class NotificationRequest {
    @SerializedName("user_id")
    private final long userId;
    @SerializedName("destination")
    private final String fcmToken;
    @SerializedName("channel")
    private final String channel;

    /**
     * Bit 1 zeros the user id, bit 2 blanks the token and bit 4 sets the channel to FIREBASE.
     */
    public NotificationRequest(long userId, String fcmToken, String channel, int defaults) {
        if ((defaults & 1) != 0) {
            userId = 0L;
        }
        if ((defaults & 2) != 0) {
            fcmToken = "";
        }
        // Bit 4 selects the default channel in place of the channel argument.
        String resolvedChannel;
        if ((defaults & 4) != 0) {
            resolvedChannel = "FIREBASE";
        } else {
            resolvedChannel = channel;
        }
        Intrinsics.checkNotNullParameter(fcmToken, "fcmToken");
        Intrinsics.checkNotNullParameter(resolvedChannel, "channel");
        this.userId = userId;
        this.fcmToken = fcmToken;
        this.channel = resolvedChannel;
    }

    /**
     * Mask 7 defaults every field: user 0, empty token, FIREBASE channel.
     */
    public NotificationRequest() {
        this(0L, null, null, 7);
    }
}
