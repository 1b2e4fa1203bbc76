/*
 * Gson model of a reply whose "partners" key holds a list of taxi offers, exposed read-only.
 */
package app.partners.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.domain.taxi.model.TaxiOffer;

public final class PartnersResponse {
    @SerializedName("partners")
    private List<TaxiOffer> partners;

    public final List<TaxiOffer> getPartners() {
        return partners;
    }
}
