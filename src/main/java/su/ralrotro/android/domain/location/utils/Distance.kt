package su.ralrotro.android.domain.location.utils

import app.geo.math.DistanceCalculator
import app.geo.model.Coordinates

/** Distance between the two points in km (haversine). */
fun getDistance(from: Coordinates, to: Coordinates): Double = DistanceCalculator.distanceKm(from, to)
