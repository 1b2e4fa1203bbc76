/*
 * Login result read from JSON by Gson, which runs the no-arg constructor and then sets the
 * annotated fields from matching keys; only the user id, token and hostesToken are readable.
 */
package app.domain.auth.model;

import com.google.gson.annotations.SerializedName;

public final class LoginResponse {

    @SerializedName("user_id")
    private final long userId;
    @SerializedName("login_status")
    private final String loginStatus;
    @SerializedName("login_type")
    private final String loginType;
    @SerializedName("login")
    private final String login = null;
    @SerializedName("hostesToken")
    private final String hostesToken = null;
    @SerializedName("token")
    private final String token = null;
    @SerializedName("date")
    private final String date = null;

    /**
     * These zero and null values remain for any key missing from the response.
     */
    public LoginResponse() {
        userId = 0L;
        loginStatus = null;
        loginType = null;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getHostesToken() {
        return this.hostesToken;
    }
}
