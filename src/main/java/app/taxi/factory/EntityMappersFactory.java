package app.taxi.factory;

import app.location.mapper.LocationMapper;
import app.partner.factory.PartnerStore;

/**
 * Builds a new EntityMappers on every get() call, pulling one instance from each provider at that
 * moment.
 */
public final class EntityMappersFactory implements m.a.a<EntityMappers> {
  public final m.a.a<LocationMapper> coordinatesMapperProvider;
  public final m.a.a<PartnerStore> taxiMapperProvider;

  public EntityMappersFactory(
      m.a.a<LocationMapper> coordinatesMapperProvider,
      m.a.a<PartnerStore> taxiMapperProvider
  ) {
    this.coordinatesMapperProvider = coordinatesMapperProvider;
    this.taxiMapperProvider = taxiMapperProvider;
  }

  @Override
  public EntityMappers get() {
    // Provider order matters: coordinates first, then taxi, matching the constructor parameters.
    return new EntityMappers(
        coordinatesMapperProvider.get(),
        taxiMapperProvider.get()
    );
  }
}
