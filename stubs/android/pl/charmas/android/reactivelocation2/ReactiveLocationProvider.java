/*
 * Stand-in for pl.charmas.android.reactivelocation2.ReactiveLocationProvider
 * (android-reactive-location2): the real library runs on Google Play services location, which a
 * device without Play services (and a test JVM) does not have. This one serves the same calls from
 * Android's LocationManager. Members: only those the app calls.
 */
package pl.charmas.android.reactivelocation2;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import io.reactivex.Observable;

import java.util.List;

public class ReactiveLocationProvider {
    private final Context context;

    public ReactiveLocationProvider(Context context) {
        this(context, ReactiveLocationProviderConfiguration.builder().build());
    }

    public ReactiveLocationProvider(Context context, ReactiveLocationProviderConfiguration configuration) {
        // The configuration is ignored in this stub.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Location fixes as the request asks: from the provider its priority calls for (GPS for high
     * accuracy, else network, else passive), every interval milliseconds, starting with the last
     * known fix when there is one. Without location permission the stream fails with a
     * SecurityException; without any enabled provider it ends at once.
     */
    public Observable<Location> getUpdatedLocation(final LocationRequest request) {
        return Observable.create(emitter -> {
            final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            String provider = manager == null ? null : pickProvider(manager, request.getPriority());
            if (provider == null) {
                emitter.onComplete();
                return;
            }
            final int limit = request.getNumUpdates();
            final int[] delivered = {0};
            final LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (emitter.isDisposed()) {
                        return;
                    }
                    emitter.onNext(location);
                    if (++delivered[0] >= limit) {
                        emitter.onComplete();
                    }
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            emitter.setCancellable(() -> manager.removeUpdates(listener));
            Location last = manager.getLastKnownLocation(provider);
            if (last != null) {
                // The last known fix comes first and counts toward getNumUpdates. The library only
                // streams new fixes from Play services.
                listener.onLocationChanged(last);
            }
            if (!emitter.isDisposed()) {
                // A minimum distance of 0 ignores the request's smallest displacement, which Play
                // services honours.
                manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, Looper.getMainLooper());
            }
        });
    }

    /**
     * The newest last known fix among the enabled providers, then completion; an empty stream when
     * there is none. Without location permission the stream fails with a SecurityException.
     */
    public Observable<Location> getLastKnownLocation() {
        return Observable.create(emitter -> {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location best = null;
            if (manager != null) {
                for (String provider : manager.getProviders(true)) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                }
            }
            if (best != null) {
                emitter.onNext(best);
            }
            emitter.onComplete();
        });
    }

    /**
     * Whether the device settings let every request of settingsRequest be served: status SUCCESS
     * when a provider fit for each request is enabled, RESOLUTION_REQUIRED otherwise.
     */
    public Observable<LocationSettingsResult> checkLocationSettings(final LocationSettingsRequest settingsRequest) {
        return Observable.fromCallable(() -> {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean satisfied = manager != null;
            if (satisfied) {
                for (LocationRequest request : settingsRequest.getLocationRequests()) {
                    if (pickProvider(manager, request.getPriority()) == null) {
                        satisfied = false;
                        break;
                    }
                }
            }
            // A status built from a code alone has no resolution PendingIntent, unlike a Play
            // services RESOLUTION_REQUIRED result.
            return new LocationSettingsResult(new Status(satisfied ? Status.SUCCESS : Status.RESOLUTION_REQUIRED));
        });
    }

    private static String pickProvider(LocationManager manager, int priority) {
        List<String> enabled = manager.getProviders(true);
        if (priority == LocationRequest.PRIORITY_NO_POWER) {
            return enabled.contains(LocationManager.PASSIVE_PROVIDER) ? LocationManager.PASSIVE_PROVIDER : null;
        }
        if (priority == LocationRequest.PRIORITY_HIGH_ACCURACY && enabled.contains(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        if (enabled.contains(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        }
        if (enabled.contains(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        return null;
    }
}
