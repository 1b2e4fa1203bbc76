package app.client.core.presentation.bookings.mapper;

/**
 * Mapper handed to OrderDetailPresenter by its factory. The presenter only keeps it; it has no
 * members of its own.
 */
public final class OrderDetailStateMapper {
}
