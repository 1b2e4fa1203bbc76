/*
 * Provider returning a new NotificationMessageMapper on each get(); InstanceHolder holds one
 * shared factory instance.
 */
package app.notification.mapper;

import javax.inject.Provider;

public final class NotificationMessageMapperFactory implements Provider {

    @Override
    public Object get() {
        return new NotificationMessageMapper();
    }

    public static final class InstanceHolder {
        public static final NotificationMessageMapperFactory instance = new NotificationMessageMapperFactory();
    }
}
