/*
 * Provider that returns a new RatingEntity on each get(); Holder creates one shared provider
 * instance when it is first accessed.
 */
package app.rating.provider;

public final class RatingEntityProvider implements javax.inject.Provider {

    public static final class Holder {
        public static final RatingEntityProvider INSTANCE = new RatingEntityProvider();
    }

    @Override
    public Object get() {
        return new RatingEntity();
    }
}
