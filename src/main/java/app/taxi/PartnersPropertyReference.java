/*
 * Kotlin property reference to PartnersResponse.partners, shared through INSTANCE so callers can
 * read a response's partner list as a KProperty1.
 */
package app.taxi;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.partners.model.PartnersResponse;

public final class PartnersPropertyReference extends PropertyReference1Impl {
    public static final PartnersPropertyReference INSTANCE = new PartnersPropertyReference();

    public PartnersPropertyReference() {
        super(PartnersResponse.class, "partners", "getPartners()Ljava/util/List;", 0);
    }

    @Override
    public Object get(Object receiver) {
        // The receiver is cast directly, so any argument that is not a PartnersResponse throws
        // ClassCastException.
        return ((PartnersResponse) receiver).getPartners();
    }
}
