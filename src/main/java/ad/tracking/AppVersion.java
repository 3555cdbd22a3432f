package ad.tracking;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import ads.nativecore.AppContextHolder;
import app.prefs.store5.PreferenceStoreBuilder;

/**
 * The app version code that ad reports carry (the running package's), 0 when the ad
 * config has not been set up yet or the package cannot be read.
 */
public final class AppVersion {
    private AppVersion() {
    }

    public static int from(PreferenceStoreBuilder config) {
        Context context = AppContextHolder.getAppContext();
        if (config == null || context == null) {
            return 0;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return (int) info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static int codeOf(PreferenceStoreBuilder config) {
        return from(config);
    }

    public static int fromConfig(PreferenceStoreBuilder config) {
        return from(config);
    }
}
