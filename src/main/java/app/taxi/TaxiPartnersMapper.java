/*
 * Adapts a Kotlin property of PartnersResponse into an RxJava Function, so a Single of the
 * response can be mapped to its list of taxi offers.
 */
package app.taxi;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.reflect.KProperty1;

import app.domain.taxi.model.TaxiOffer;
import app.partners.model.PartnersResponse;

public final class TaxiPartnersMapper implements Function<PartnersResponse, List<TaxiOffer>> {

    public final KProperty1<PartnersResponse, List<TaxiOffer>> function;

    public TaxiPartnersMapper(KProperty1<PartnersResponse, List<TaxiOffer>> function) {
        this.function = function;
    }

    /**
     * Delegates fully to the stored property; invoke reads that property from the given response.
     */
    @Override
    public final List<TaxiOffer> apply(PartnersResponse response) {
        return function.invoke(response);
    }
}
