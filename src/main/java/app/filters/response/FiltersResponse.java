/*
 * Gson-bound response holding the three filter groups the server returns under cuisines,
 * rest_services and special. equals, hashCode and toString give it value semantics, and all three
 * handle the groups in the order cuisines, special, restServices.
 */
package app.filters.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.filters.model.Filter;

import kotlin.jvm.internal.Intrinsics;

public final class FiltersResponse {
    @SerializedName("cuisines")
    private List<Filter> cuisines;
    @SerializedName("rest_services")
    private List<Filter> restServices;
    @SerializedName("special")
    private List<Filter> special;

    public final List<Filter> getCuisines() {
        return this.cuisines;
    }

    public final List<Filter> getRestServices() {
        return this.restServices;
    }

    public final List<Filter> getSpecial() {
        return this.special;
    }

    @Override 
    public boolean equals(Object obj) {
        // Lists are compared with Intrinsics.areEqual, so a null group is equal to another null
        // group.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FiltersResponse)) {
            return false;
        }
        FiltersResponse filtersResponse = (FiltersResponse) obj;
        if (!Intrinsics.areEqual(this.cuisines, filtersResponse.cuisines)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.special, filtersResponse.special)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restServices, filtersResponse.restServices)) {
            return false;
        }
        return true;
    }

    @Override 
    public int hashCode() {
        // Folds the groups as 961*cuisines + 31*special + restServices; e.g. list hashes 1, 2 and
        // 3 give 961 + 62 + 3 = 1026. Each list is dereferenced here, so all three must be
        // non-null.
        return this.restServices.hashCode() + ((this.special.hashCode() + (this.cuisines.hashCode() * 31)) * 31);
    }

    @Override 
    public String toString() {
        StringBuilder builder = new StringBuilder("FiltersResponse(cuisines=");
        builder.append(this.cuisines);
        builder.append(", special=");
        builder.append(this.special);
        builder.append(", restServices=");
        return builder.append(this.restServices).append(')').toString();
    }
}
