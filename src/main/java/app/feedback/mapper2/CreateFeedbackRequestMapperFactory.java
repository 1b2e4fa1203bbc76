/*
 * Supplies a new CreateFeedbackRequestMapper on each get. The holder class creates one shared
 * factory instance when it is first accessed.
 */
package app.feedback.mapper2;

import javax.inject.Provider;

public final class CreateFeedbackRequestMapperFactory implements Provider {
    public static final class InstanceHolder {
        public static final CreateFeedbackRequestMapperFactory instance;

        static {
            instance = new CreateFeedbackRequestMapperFactory();
        }
    }

    @Override
    public Object get() {
        return new CreateFeedbackRequestMapper();
    }

}
