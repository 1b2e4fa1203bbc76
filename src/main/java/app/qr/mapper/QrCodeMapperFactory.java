package app.qr.mapper;

/**
 * Provider that returns a new QrCodeMapper on every call.
 */
public final class QrCodeMapperFactory implements m.a.a {
    @Override
    public Object get() {
        return new QrCodeMapper();
    }

    public static final class Holder {
        public static final QrCodeMapperFactory instance = new QrCodeMapperFactory();
    }
}
