/*
 * Maps a booking API response to a schedule outcome: Failed only when the error text exactly
 * equals the case-sensitive phrase checked below, and Confirmed otherwise.
 */
package app.restaurant.booking;

import app.network.response.ApiError;
import app.network.response.ApiResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ScheduleResponseMapper implements io.reactivex.functions.Function {
    public static final ScheduleResponseMapper INSTANCE = new ScheduleResponseMapper();

    @Override
    public final Object apply(Object input) {
        ApiResponse response = (ApiResponse) input;
        Intrinsics.checkNotNullParameter(response, "response");
        ApiError error = response.error;
        // A missing error, or any other text such as the same phrase in different letter case,
        // gives Confirmed.
        return StringsKt.equals(error == null ? null : error.getText(), "Not found: suitable table", false)
                ? BookingView.ScheduleState.Failed.INSTANCE
                : BookingView.ScheduleState.Confirmed.INSTANCE;
    }
}
