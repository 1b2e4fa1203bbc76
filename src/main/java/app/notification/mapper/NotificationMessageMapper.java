/*
 * Class with no members; NotificationsTransformer only checks that an instance exists.
 */
package app.notification.mapper;

public final class NotificationMessageMapper {
}
