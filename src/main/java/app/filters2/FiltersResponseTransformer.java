/*
 * Mapping step used in FiltersRepository.getFilters that turns one FiltersResponse into a single
 * flat list of filters. Each filter is copied with its group name written in. The groups are
 * joined cuisines first, then special, then rest_services. The repository passed in is read only
 * for its mapper field, which must be non-null.
 */
package app.filters2;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.filters.model.Filter;
import app.filters.response.FiltersResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class FiltersResponseTransformer implements Function {
    public final FiltersRepository filtersRepository;

    public FiltersResponseTransformer(FiltersRepository filtersRepository) {
        this.filtersRepository = filtersRepository;
    }

    @Override
    public final Object apply(Object obj) {
        FiltersRepository filtersRepository = this.filtersRepository;
        FiltersResponse filtersResponse = (FiltersResponse) obj;
        Intrinsics.checkNotNullParameter(filtersRepository, "this$0");
        Intrinsics.checkNotNullParameter(filtersResponse, "it");
        Objects.requireNonNull(filtersRepository.filtersResponseMapper);
        Intrinsics.checkNotNullParameter(filtersResponse, "filtersResponse");
        // every filter is tagged with the group it was returned in, then the groups are joined
        Iterable<Filter> cuisines = filtersResponse.getCuisines();
        // Capacity is the group size when the group is a Collection, otherwise 10; this only
        // presizes the list.
        ArrayList taggedCuisines = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(cuisines, 10));
        for (Filter filter : cuisines) {
            // Mask 3 keeps the first two properties of the original filter and sets only the third
            // to the group name, so a new copy is added, not the original.
            taggedCuisines.add(Filter.copy$default(filter, null, null, "cuisines", 3));
        }
        Iterable<Filter> special = filtersResponse.getSpecial();
        ArrayList taggedSpecial = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(special, 10));
        for (Filter filter : special) {
            taggedSpecial.add(Filter.copy$default(filter, null, null, "special", 3));
        }
        List cuisinesAndSpecial = CollectionsKt.plus(taggedCuisines, taggedSpecial);
        Iterable<Filter> restServices = filtersResponse.getRestServices();
        ArrayList taggedRestServices = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(restServices, 10));
        for (Filter filter : restServices) {
            taggedRestServices.add(Filter.copy$default(filter, null, null, "rest_services", 3));
        }
        // Example: 2 cuisines, 1 special and 3 rest services give a list of 6 in that group order,
        // and all-empty groups give an empty list. A null group would fail in the loops above.
        return CollectionsKt.plus(cuisinesAndSpecial, taggedRestServices);
    }
}
