package app.partner.model;

/**
 * Immutable value holding a partner name, its numeric type and a url.
 */
public final class Partner {
    public final String partner;
    public final int type;
    public final String url;

    public Partner(String partner, int type, String url) {
        this.partner = partner;
        this.type = type;
        this.url = url;
    }
}
