/*
 * Holds the DateAdapter that BookingListTransformer uses to parse booking date strings.
 */
package app.booking.mapper;

import app.network.serializer.DateAdapter;

public final class BookingResponseMapper{

    public final DateAdapter dateAdapter = new DateAdapter();

}
