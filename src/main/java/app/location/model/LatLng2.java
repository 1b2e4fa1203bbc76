/*
 * Immutable coordinate value, produced by LocationMapper and stored in the coordinates field of
 * Restaurant records by EventRepository.saveEvent.
 */
package app.location.model;

/**
 * A latitude/longitude pair.
 */
public final class LatLng2 {

    public final double latitude;

    public final double longitude;

    public LatLng2(double latitude, double longitude){
        this.latitude = latitude;
        this.longitude = longitude;
    }

}
