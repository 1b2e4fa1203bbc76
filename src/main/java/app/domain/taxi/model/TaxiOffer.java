/*
 * Value type for one taxi offer, mapped by Gson to the partner, price and url keys, with equality
 * and hashing over all three fields.
 */
package app.domain.taxi.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TaxiOffer {
    @SerializedName("partner")
    private final String partner;
    @SerializedName("price")
    private final int price;
    @SerializedName("url")
    private final String url;

    public TaxiOffer(String partner, int price, String url) {
        Intrinsics.checkNotNullParameter(partner, "partner");
        Intrinsics.checkNotNullParameter(url, "url");
        this.partner = partner;
        this.price = price;
        this.url = url;
    }

    public final String getPartner() {
        return partner;
    }

    public final int getPrice() {
        return price;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TaxiOffer)) {
            return false;
        }
        TaxiOffer taxiOffer = (TaxiOffer) object;
        if (!Intrinsics.areEqual(partner, taxiOffer.partner)) {
            return false;
        }
        if (price != taxiOffer.price) {
            return false;
        }
        if (!Intrinsics.areEqual(url, taxiOffer.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This computes (partner hash * 31 + price) * 31 + url hash; for partner hash 1, price 100
        // and url hash 2 it gives (31 + 100) * 31 + 2 = 4063, and overflow simply wraps.
        return url.hashCode() + (((partner.hashCode() * 31) + price) * 31);
    }

    @Override
    public String toString() {
        // Equal offers print identically, since equals compares exactly these three fields.
        return "Taxi(partner=" + partner + ", price=" + price + ", url=" + url + ")";
    }
}
