package app.geo.math;

import app.geo.model.Coordinates;

import kotlin.jvm.internal.Intrinsics;

/**
 * Класс для расчета расстояния между двумя точками.
 */
public final class DistanceCalculator {

    /**
     * Degrees to radians, for example 180 degrees gives pi.
     */
    public static final double toRadians(double d) {
        return (3.141592653589793d * d) / 180;
    }

    /**
     * Расстояние между точками в км по формуле гаверсинусов.
     *
     * @param coordinates1 Первые координаты.
     * @param coordinates2 Вторые координаты.
     * @return Расстояние.
     */
    public static final double distanceKm(Coordinates coordinates1, Coordinates coordinates2) {
        Intrinsics.checkNotNullParameter(coordinates1, "coordinates1");
        Intrinsics.checkNotNullParameter(coordinates2, "coordinates2");
        // The differences are taken in degrees and converted afterwards.
        double dLat = toRadians(coordinates2.getLat() - coordinates1.getLat());
        double dLng = toRadians(coordinates2.getLng() - coordinates1.getLng());
        double sinLat = Math.sin(dLat / ((double) 2));
        double sinLng = Math.sin(dLng / ((double) 2));
        // Haversine term a stays in the range 0 to 1; at identical points it is 0 and the distance
        // is 0.
        double a = (Math.cos(toRadians(coordinates2.getLat())) * (Math.cos(toRadians(coordinates1.getLat())) * (sinLng * sinLng))) + (sinLat * sinLat);
        // 6371 is the earth radius in km; antipodal points give about 20015 km.
        return ((double) 2) * 6371 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
