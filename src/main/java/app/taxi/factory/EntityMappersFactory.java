/*
 * A Provider that builds a new EntityMappers on every get(), querying the LocationMapper provider
 * before the PartnerStore provider. Nothing is resolved at construction, and instance sharing
 * follows the wrapped providers.
 */
package app.taxi.factory;

import app.location.mapper.LocationMapper;
import app.partner.factory.PartnerStore;

public final class EntityMappersFactory implements javax.inject.Provider<EntityMappers> {
  public final javax.inject.Provider<LocationMapper> coordinatesMapperProvider;
  public final javax.inject.Provider<PartnerStore> taxiMapperProvider;

  public EntityMappersFactory(
      javax.inject.Provider<LocationMapper> coordinatesMapperProvider,
      javax.inject.Provider<PartnerStore> taxiMapperProvider
  ) {
    this.coordinatesMapperProvider = coordinatesMapperProvider;
    this.taxiMapperProvider = taxiMapperProvider;
  }

  @Override
  public EntityMappers get() {
    return new EntityMappers(
        coordinatesMapperProvider.get(),
        taxiMapperProvider.get()
    );
  }
}
