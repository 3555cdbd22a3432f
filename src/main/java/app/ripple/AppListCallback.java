package app.ripple;

import java.util.List;

/**
 * Hears when AppListCache has the list of installed launchable apps.
 */
public interface AppListCallback {
    void onAppsLoaded(List<AppInfo2> apps);
}
