/*
 * Carries no fields or methods beyond a no-argument constructor.
 */
package app.qr.mapper;

public final class QrCodeMapper {

    public QrCodeMapper() { }

}
