package app.location;

import android.content.Context;

import app.location.core.LocationProvider;

/** Hands out the app's location provider (one for the process). */
public final class LocationProviderManager {

    private static final LocationProviderManager INSTANCE = new LocationProviderManager();

    private LocationTracker2 provider;

    private LocationProviderManager() {
    }

    public static LocationProviderManager getInstance() {
        return INSTANCE;
    }

    public synchronized LocationProvider getProvider(Context context) {
        if (provider == null) {
            provider = new LocationTracker2(context.getApplicationContext());
        }
        return provider;
    }
}
