package com.lorledex.parser.lib;

import com.lorledex.parser.lib.sensor.Sensor;

/** The events a 3D theme's scripts see (as "ThemeEvent"): pause, resume, engine state and the device tilt. */
public class ThemeEvent {
    private Sensor sensor;
    private boolean paused;
    private int engineStateChanges;

    public ThemeEvent(Sensor sensor) {
        this.sensor = sensor;
    }

    public void onEngineStateChanged() {
        engineStateChanges++;
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    public float[] getTilt() {
        return sensor != null ? sensor.getValues() : new float[3];
    }

    public void release() {
        sensor = null;
    }
}
