package weatherkit.location.core;

import app.weather.location.LocationController;
import com.king.launcher.DesktopManager;

/** Hands out the weather location controller that views showing the place's weather follow. */
public final class LocationHelper {

    private static LocationController loader;

    private LocationHelper() {
    }

    public static synchronized LocationController getLoader() {
        if (loader == null) {
            loader = new LocationController(DesktopManager.getInstance().getContext());
        }
        return loader;
    }
}
