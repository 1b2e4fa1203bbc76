/*
 * Provider that builds a fresh PartnerStore on every get() call, with one shared factory instance
 * held in Holder.
 */
package app.partner.factory;

public final class PartnerStoreFactory implements javax.inject.Provider < PartnerStore > {
    public static final class Holder {
        public static final PartnerStoreFactory INSTANCE = new PartnerStoreFactory();
    }

    @Override
    public PartnerStore get() {
        return new PartnerStore();
    }
}
