/*
 * Empty class with no fields or methods, so it adds no behaviour.
 */
package app.booking.model;

public class BookingBase {
}
