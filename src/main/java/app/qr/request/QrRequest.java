package app.qr.request;

import d.h.e.b0.b;

import o.n.c.i_2;

/**
 * Request body for the QR endpoint; the annotations give the JSON names user_id and number.
 */
public final class QrRequest {

    @b("user_id")
    private final long userId;

    @b("number")
    private final String code;

    public QrRequest(long userId, String code) {
        i_2.e(code, "code");

        this.userId = userId;
        this.code = code;
    }
}
