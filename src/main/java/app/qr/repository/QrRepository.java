package app.qr.repository;

import c.a.q_2;

public interface QrRepository {
    /**
     * Emits the generated QR string for the given user and code.
     */
    q_2<String> generateQrCode(long userId, String code);
}
