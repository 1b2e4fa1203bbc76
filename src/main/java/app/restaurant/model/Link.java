package app.restaurant.model;

/**
 * Both fields may be null.
 */
public final class Link {
    public final String text;
    public final String url;

    public Link(String text, String url) {
        this.text = text;
        this.url = url;
    }
}
