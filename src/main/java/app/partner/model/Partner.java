package app.partner.model;

/**
 * Immutable value holding a partner name, its price and a url (the taxi offer stored with a
 * restaurant address).
 */
public final class Partner {
    public final String partner;
    public final int price;
    public final String url;

    public Partner(String partner, int price, String url) {
        this.partner = partner;
        this.price = price;
        this.url = url;
    }
}
