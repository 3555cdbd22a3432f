package app.prefs.store5;

import android.app.Application;

import app.data.model.AdLogCallback;
import app.data.model.AnalyticsTracker;
import app.data.model.DeviceSecurityChecker;
import app.data.model.LocationProvider;

/** The library config that {@link ConfigBuilder} builds. */
public class AppConfig {
    public boolean enabled;
    public AdLogCallback callback;
    public LocationProvider provider;
    public AnalyticsTracker tracker;
    public DeviceSecurityChecker listener;
    public String appKey;
    public String appName;
    public String appVersion;
    public Application application;
}
