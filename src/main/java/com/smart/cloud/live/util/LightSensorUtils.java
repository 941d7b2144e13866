package com.smart.cloud.live.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the light sensor, to tell the user when it is too dark to take a face photo.
 */
public class LightSensorUtils {
    private LightSensorUtils() {
    }

    public static SensorManager getSensorManager(Context context) {
        return (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public static void registerLightSensor(SensorManager manager, SensorEventListener listener) {
        Sensor light = manager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (light != null) {
            manager.registerListener(listener, light, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public static void unregisterLightSensor(SensorManager manager, SensorEventListener listener) {
        manager.unregisterListener(listener);
    }
}
