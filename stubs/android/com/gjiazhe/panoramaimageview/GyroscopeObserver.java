/*
 * Stand-in for com.gjiazhe.panoramaimageview.GyroscopeObserver (PanoramaImageView): the library is
 * not served here. Written from the app's calls: it integrates the gyroscope's rotation rates into
 * an angle on each axis, bounded by the maximum rotation, and moves the attached views by it.
 * Members: only those the app calls.
 */
package com.gjiazhe.panoramaimageview;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.LinkedList;

public final class GyroscopeObserver implements SensorEventListener {
    private static final double NS2S = 1.0f / 1000000000.0f;

    private final LinkedList<PanoramaImageView> views = new LinkedList<>();
    private SensorManager sensorManager;
    private long lastTimestamp;
    private double rotateRadianX;
    private double rotateRadianY;
    private double maxRotateRadian = Math.PI / 9;

    /** Starts listening to the gyroscope, from a rest position. */
    public void register(Context context) {
        if (sensorManager == null) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST);
        lastTimestamp = 0;
        rotateRadianX = rotateRadianY = 0;
    }

    /** Stops listening; register() starts anew. */
    public void unregister() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
    }

    /** The angle, in radians, at which a view reaches its edge; from (0, pi/2]. */
    public void setMaxRotateRadian(double maxRotateRadian) {
        if (maxRotateRadian <= 0 || maxRotateRadian > Math.PI / 2) {
            throw new IllegalArgumentException("The maxRotateRadian must be between (0, π/2].");
        }
        this.maxRotateRadian = maxRotateRadian;
    }

    void addPanoramaImageView(PanoramaImageView view) {
        if (view != null && !views.contains(view)) {
            views.addFirst(view);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (lastTimestamp == 0) {
            lastTimestamp = event.timestamp;
            return;
        }
        double dt = (event.timestamp - lastTimestamp) * NS2S;
        lastTimestamp = event.timestamp;
        rotateRadianX = clamp(rotateRadianX + event.values[0] * dt);
        rotateRadianY = clamp(rotateRadianY + event.values[1] * dt);
        for (PanoramaImageView view : views) {
            if (view != null) {
                view.updateProgress((float) (rotateRadianY / maxRotateRadian), (float) (rotateRadianX / maxRotateRadian));
            }
        }
    }

    private double clamp(double radian) {
        return Math.max(-maxRotateRadian, Math.min(maxRotateRadian, radian));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
