package app.network.response;

import com.google.gson.annotations.SerializedName;

// Common response envelope: status, payload and error details.
public final class ApiResponse<T> {

    /**
     * Null when the call failed; callers go by status and error.
     */
    @SerializedName("data") public T data;
    @SerializedName("error") public ApiError error;
    @SerializedName("status") public Status status;

    public enum Status {
        @SerializedName("OK") OK,
        @SerializedName("ERROR") ERROR
    }
}
