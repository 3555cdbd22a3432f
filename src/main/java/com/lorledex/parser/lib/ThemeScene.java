package com.lorledex.parser.lib;

/** The camera of a 3D theme's scene (seen by scripts as "Camera"); counts engine restarts so it can be set up again. */
public class ThemeScene {
    private int engineStateChanges;

    public void onEngineStateChanged() {
        engineStateChanges++;
    }

    public int getEngineStateChanges() {
        return engineStateChanges;
    }
}
