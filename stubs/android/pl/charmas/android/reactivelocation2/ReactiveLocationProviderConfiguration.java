/*
 * Stand-in for pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration
 * (android-reactive-location2): the real library runs on Google Play services location. Members:
 * only those the app calls.
 */
package pl.charmas.android.reactivelocation2;

/** Options of a ReactiveLocationProvider; the stand-in has none to set. */
public final class ReactiveLocationProviderConfiguration {

    private ReactiveLocationProviderConfiguration() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public ReactiveLocationProviderConfiguration build() {
            return new ReactiveLocationProviderConfiguration();
        }
    }
}
