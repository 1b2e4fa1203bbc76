/*
 * Empty mapper class, built by its provider factory for the repository.
 */
package app.booking.mapper;

public final class BookingScheduleQueryMapper {
}
