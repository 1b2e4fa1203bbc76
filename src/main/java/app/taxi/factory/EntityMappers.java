/*
 * Groups a LocationMapper and a PartnerStore in final fields so both can be passed around as one
 * object. The constructor stores them unchanged.
 */
package app.taxi.factory;

import app.location.mapper.LocationMapper;
import app.partner.factory.PartnerStore;

public final class EntityMappers {
    public final LocationMapper coordinatesEntityMapper;
    public final PartnerStore taxiEntityMapper;

    public EntityMappers(
        LocationMapper coordinatesEntityMapper,
        PartnerStore taxiEntityMapper
    ) {
        this.coordinatesEntityMapper = coordinatesEntityMapper;
        this.taxiEntityMapper = taxiEntityMapper;
    }
}
