/*
 * Error details inside the API envelope: an optional numeric code and a message text, both filled
 * by Gson.
 */
package app.network.response;

import com.google.gson.annotations.SerializedName;

public final class ApiError {
    @SerializedName("code") public Long code;
    @SerializedName("message") private String text;

    public final String getText() {
        return this.text;
    }
}
