package com.king.launcher.theme.core;

import android.os.IBinder;

/** Turns the binder of the service that hands over a collected theme into its interface. */
public final class LocationSource2 {
    private LocationSource2() {
    }

    public static ICollThemeRequestController fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        return new CollThemeRequestProxy(binder);
    }
}
