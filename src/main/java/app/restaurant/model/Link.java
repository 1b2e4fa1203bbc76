package app.restaurant.model;

/**
 * Working hours of a restaurant_item row (startTime, endTime columns); both fields may be null.
 */
public final class Link {
    public final String startTime;
    public final String endTime;

    public Link(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
