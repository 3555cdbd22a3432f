package com.lorledex.parser.lib.sensor;

import android.content.Context;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/** The device tilt a 3D theme reacts to: listens to the accelerometer while resumed and keeps the last reading. */
public class Sensor implements SensorEventListener {
    private final SensorManager manager;
    private final android.hardware.Sensor accelerometer;
    private final float[] values = new float[3];
    private boolean listening;

    public Sensor(Context context) {
        manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = manager != null ? manager.getDefaultSensor(android.hardware.Sensor.TYPE_ACCELEROMETER) : null;
    }

    public void resume() {
        if (!listening && manager != null && accelerometer != null) {
            listening = manager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void pause() {
        if (listening) {
            manager.unregisterListener(this);
            listening = false;
        }
    }

    public void release() {
        pause();
    }

    public float[] getValues() {
        return values.clone();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        System.arraycopy(event.values, 0, values, 0, Math.min(values.length, event.values.length));
    }

    @Override
    public void onAccuracyChanged(android.hardware.Sensor sensor, int accuracy) {
    }
}
