/*
 * Picks one of several layout resources by walking a fixed order of feature, ROM and device tests
 * and returning at the first test that matches. The AdDisplayHelper feature flag is tested first,
 * and when it is set the choice ends with either ut or un. After that the DeviceChecks and
 * DeviceInfo2 tests run in sequence, each returning a layout only when its condition holds. If
 * none match, the last line decides by isOemMatch. Any throwable escapes resolveLayout unchanged
 * through sneakyThrow.
 */
package app.ripple;

import android.content.Context;

import androidx.collection.util.core.CollectionUtilCheckA;
import androidx.core.graphics.sqlite.SqliteGraphicsCheckA;
import androidx.core.widget.CoreWidgetCheckA;
import androidx.core.widget.CoreWidgetCheckC;
import androidx.loader.content.drawable.LoaderDrawableCheckA;

import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DeviceInfo2;

import java.net.NoRouteToHostException;
import java.security.KeyException;
import java.security.UnrecoverableKeyException;

import util.strings.text.StringDecoder;

/**
 * Chooses the layout resource to show for the current device.
 */
public class LayoutResolver {
    public static int resolveLayout(Context context) {
        try {
            if (CoreWidgetCheckA.isFlagged(1685456079L)) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            if (AdDisplayHelper.isFeatureEnabled()) {
                // Layout ut needs all three conditions: the feature is enabled, isEmulator is true
                // and isOreoMr1Rom is true. If either device test fails, un is returned instead.
                if (DeviceInfo2.isEmulator()) {
                    if (DeviceInfo2.isOreoMr1Rom()) {
                        return R.layout.ut;
                    }
                }
                if (SqliteGraphicsCheckA.isFlagged(217525207L)) {
                    throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
                }
                return R.layout.un;
            }
            // This branch and the next both return ur, so either isFlyme on its own or an
            // available display-settings activity is enough.
            if (DeviceChecks.isFlyme()) {
                return R.layout.ur;
            }
            if (DeviceChecks.isAvailable() && DeviceChecks.hasDisplaySettingsActivity(context)) {
                return R.layout.ur;
            }
            if (DeviceChecks.isSupportedRom() && DeviceChecks.hasVivoDefaultAppSettings(context)) {
                if (CoreWidgetCheckC.isFlagged(172035710L)) {
                    throw new KeyException(StringDecoder.decode(new byte[]{}));
                }
                return R.layout.uo;
            }
            // Returns the same layout uo as the previous branch, but is reached through a
            // different pair of tests.
            if (DeviceChecks.isCustomRom() && DeviceInfo2.isLauncherChanged(context)) {
                return R.layout.uo;
            }
            // Returns up, the layout also chosen by isOemMatch, for a custom ROM that has a
            // home-settings activity.
            if (DeviceChecks.isCustomRom() && DeviceChecks.hasHomeSettingsActivity(context)) {
                return R.layout.up;
            }
            if (DeviceChecks.hasPreferredAppsSettings(context)) {
                return R.layout.us;
            }
            // The final line calls isOemMatch again, so up is chosen there only if that later call
            // returns true.
            if (DeviceInfo2.isOemMatch()) {
                if (CollectionUtilCheckA.matches(StringDecoder.decode(new byte[]{}), 6928)) {
                    throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
                }
                return R.layout.up;
            }
            if (DeviceInfo2.isBrandMatch()) {
                // Returns uu when the package from getLastChosenPackage matches the app's own
                // context according to isSamePackage; otherwise uq is returned below.
                if (AdDisplayHelper.isSamePackage(DeviceChecks.getLastChosenPackage(LauncherApp.getAppContext()), LauncherApp.getContext())) {
                    return R.layout.uu;
                }
                if (LoaderDrawableCheckA.isFlagged(1159513892L)) {
                    throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
                }
                return R.layout.uq;
            }
            if (DeviceInfo2.isManufacturerEqual()) {
                return R.layout.un;
            }
            // Fallback used when every earlier test was false.
            return DeviceInfo2.isOemMatch() ? R.layout.up : R.layout.uo;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
