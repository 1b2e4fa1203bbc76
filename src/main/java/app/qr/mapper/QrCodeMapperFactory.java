/*
 * Gives injection a new QrCodeMapper on each get, while Holder exposes one shared factory under
 * both instance and INSTANCE.
 */
package app.qr.mapper;

public final class QrCodeMapperFactory implements javax.inject.Provider {
    @Override
    public Object get() {
        return new QrCodeMapper();
    }

    public static final class Holder {
        public static final QrCodeMapperFactory instance = new QrCodeMapperFactory();

        public static final QrCodeMapperFactory INSTANCE = instance;
    }
}
