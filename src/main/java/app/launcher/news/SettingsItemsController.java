/*
 * Drives a row of quick-setting toggle views. onClick matches the clicked view id to a device
 * action (the Wi-Fi controller, two switches, a write-settings task, Bluetooth, the flash,
 * location settings, a shortcut), usually flips a local boolean, recolors the icon with applyTint
 * and logs an analytics event. As an Observer it receives lists of FlashEventType changes; while
 * observing is set, update hands each list to an EventSyncTask on the background executor.
 * syncToggle then re-reads the live device state for one event type and retints the matching
 * toggle. Most methods use the view fields and context without null checks, so other code must set
 * them before clicks arrive.
 */
package app.launcher.news;

import app.model.tab.FlashEventType;
import app.prefs.store2.SettingsStore;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.lIIIlI1III;

import com.king.launcher.LauncherApp;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.BackgroundExecutor;
import com.sys.launcher.utils.MainHandler;
import com.sys.launcher.utils.PermissionUtils2;

import java.security.AccessControlException;
import java.security.InvalidParameterException;
import java.security.SignatureException;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import app.device2.ShortcutAction;
import app.device2.SetupHelper;
import app.device2.WifiController;
import app.device2.LocationHelper;
import app.device2.BluetoothHelper;
import app.device2.FlashManager;
import app.device2.SecondarySwitch;
import app.device2.TertiarySwitch;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

import com.king.launcher.LauncherActivity;

public class SettingsItemsController implements View.OnClickListener, Observer {

    /**
     * Each toggle is expected to be a ViewGroup whose first child is the ImageView that applyTint
     * recolors.
     */
    private View primaryToggle, secondaryToggle, tertiaryToggle;
    private View writeSettingsToggle, sdkFallbackToggle;
    View quickToggle;
    private View colorToggle;

    /**
     * Local on/off mirrors of the toggles. onClick flips them optimistically, while syncToggle
     * overwrites only writeSettingsEnabled from the device and just retints the rest.
     */
    private boolean primaryEnabled;
    private boolean secondaryEnabled;
    private boolean tertiaryEnabled;
    boolean writeSettingsEnabled;
    private boolean sdkFallbackEnabled;
    boolean quickEnabled;
    private boolean colorEnabled;

    Context context;
    View rootView;
    int pendingCount;
    /**
     * update forwards events only while this is true.
     */
    boolean observing;

    /**
     * Posted through schedule when the write-settings toggle is clicked and the app may write
     * system settings.
     */
    private Runnable writeSettingsTask;
    SettingsStore settingsStore;

    /**
     * Sets a MULTIPLY color filter on the first child's drawable, color a80 when active and acc
     * otherwise. Views that are not ViewGroups, or whose first child is not an ImageView, are left
     * as they are. Any exception, such as a null drawable, is printed and swallowed.
     */
    final void applyTint(View toggle, boolean active) {
        try {
            if (lIIIlI1III.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 185127349L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            try {
                if (toggle instanceof ViewGroup) {
                    View inner = ((ViewGroup) toggle).getChildAt(0);
                    if (inner != null && (inner instanceof ImageView)) {
                        ((ImageView) inner).getDrawable().setColorFilter(active ? context.getResources().getColor(R.color.a80) : context.getResources().getColor(R.color.acc), PorterDuff.Mode.MULTIPLY);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onClick(View view) {
        if (l1II1l11Il.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 1152684294L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        // Each branch is chosen by view id, and an id that matches none of them does nothing.
        int id = view.getId();

        if (id == R.id.bhj) {
            // The flag and tint change only when toggleWifi reports success, but the analytics
            // event is logged either way.
            if (WifiController.toggleWifi()) {
                primaryEnabled = !primaryEnabled;
                applyTint(primaryToggle, primaryEnabled);
            }
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        } else if (id == R.id.my) {
            // These two switches flip their flag without checking whether toggle succeeded.
            SecondarySwitch.toggle();
            secondaryEnabled = !secondaryEnabled;
            applyTint(secondaryToggle, secondaryEnabled);
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        } else if (id == R.id.ari) {
            TertiarySwitch.toggle();
            tertiaryEnabled = !tertiaryEnabled;
            applyTint(tertiaryToggle, tertiaryEnabled);
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        } else if (id == R.id.a3_) {
            // On Android O and later, switching this toggle on (flag currently false) while
            // location is off shows a toast and stops, leaving the flag and tint unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !writeSettingsEnabled && !LocationHelper.isLocationEnabled(context)) {
                Toast.makeText(context, context.getString(R.string.pu), Toast.LENGTH_SHORT).show();
                if (IIll1Illll.lIIllII1l1(3981)) {
                    throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            // With permission, the flag flips at once while the task itself runs later on the main
            // handler.
            if (Settings.System.canWrite(context)) {
                schedule(writeSettingsTask);
                writeSettingsEnabled = !writeSettingsEnabled;
                applyTint(writeSettingsToggle, writeSettingsEnabled);
                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return;
            }
            // No permission to change system settings yet: open the system screen that grants it
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}));
            // The data URI is a fixed prefix followed by this app's package name.
            intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}) + context.getPackageName()));
            // NEW_TASK is required because context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            if (lIIl1Il1I1.llIlIIlIII(160967062L)) {
                throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
            }
        } else if (id == R.id.ji) {
            // Below Android S the helper toggles Bluetooth directly, and the tint is reapplied
            // from sdkFallbackEnabled as it stands. syncToggle retints from the real state when a
            // BLUETOOTH event arrives.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                BluetoothHelper.toggleBluetooth();
                applyTint(sdkFallbackToggle, sdkFallbackEnabled);
                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return;
            }
            // From S onward an activity is needed for the permission request, so a null context is
            // replaced with the desktop activity. The result is then cast to LauncherActivity, and
            // a context of any other type throws ClassCastException.
            if (context == null) {
                context = DesktopManager.getInstance().getActivity();
            }
            LauncherActivity activity = (LauncherActivity) context;
            // When the permission check passes, the Bluetooth intent starts at once. Otherwise the
            // request goes through the activity with BluetoothPermissionCallback, and it is
            // skipped if the activity is destroyed.
            if (PermissionUtils2.allGranted(activity, StringDecoder.decode(new byte[]{}))) {
                BluetoothHelper.startBluetoothIntent(activity);
            } else if (!activity.isDestroyed()) {
                activity.handlePermission(new BluetoothPermissionCallback(this, activity), true, 33, StringDecoder.decode(new byte[]{}));
            }
        } else if (id == R.id.xi) {
            // When the flash is off, or it is on and the permission is granted, dispatchFlashOn
            // runs and the flag flips. Only the case where the flash is on without the permission
            // goes to the permission request.
            if (FlashManager.getInstance().isFlashOn() && PermissionUtils2.allGranted(DesktopManager.getInstance().getContext(), StringDecoder.decode(new byte[]{})) || !FlashManager.getInstance().isFlashOn()) {
                FlashManager.getInstance().dispatchFlashOn();
                quickEnabled = !quickEnabled;
                applyTint(quickToggle, quickEnabled);
                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            } else {
                LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
                // Without a desktop activity there is nothing to ask for permission, so the click
                // is dropped.
                if (activity == null) {
                    return;
                }
                if (!activity.isDestroyed()) {
                    activity.handlePermission(new FlashPermissionCallback(this), true, 32, StringDecoder.decode(new byte[]{}));
                }
            }
        } else if (id == R.id.a0c) {
            LocationHelper.openLocationSettings();
            // The flag flips on every click, although this branch only opens the location settings
            // screen; a LOCATION event passed to syncToggle retints colorToggle from the actual
            // location state.
            colorEnabled = !colorEnabled;
            applyTint(colorToggle, colorEnabled);
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        } else if (id == R.id.ax0) {
            ShortcutAction.perform();
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Removing any pending copy before posting leaves one queued run after repeated clicks instead
     * of a backlog.
     */
    private void schedule(Runnable task) {
        MainHandler.removeCallbacks(3, task);
        MainHandler.post(3, task);
    }

    @Override
    public void update(Observable observable, Object data) {
        if (l1Illll1ll.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 197101790L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        // The cast is unchecked. A null or empty list is ignored, as is any list that arrives
        // while observing is false.
        List<FlashEventType> events = (List<FlashEventType>) data;
        if (events != null && !events.isEmpty()) {
            if (observing) {
                // EventSyncTask gets this controller and the event list and runs on the background
                // executor after a 1 ms delay.
                BackgroundExecutor.runDelayed(new EventSyncTask(this, events), 1L);
            }
        }
    }

    /**
     * Compares enum names rather than values, then re-reads the live state for the one matching
     * type and tints its toggle. A null type throws at name().
     */
    void syncToggle(FlashEventType type) {
        String event = type.name();
        if (FlashEventType.WIFI.name().equals(event)) {
            applyTint(primaryToggle, WifiController.isWifiEnabled());
            return;
        }
        if (FlashEventType.SECONDARY.name().equals(event)) {
            applyTint(secondaryToggle, SecondarySwitch.isEnabled());
            return;
        }
        if (FlashEventType.TERTIARY.name().equals(event)) {
            applyTint(tertiaryToggle, TertiarySwitch.isEnabled());
            return;
        }
        if (FlashEventType.BLUETOOTH.name().equals(event)) {
            applyTint(sdkFallbackToggle, BluetoothHelper.isBluetoothOn());
            return;
        }
        if (FlashEventType.LOCATION.name().equals(event)) {
            // Uses the application context rather than the context field, so this also works when
            // that field is null.
            applyTint(colorToggle, LocationHelper.isLocationEnabled(LauncherApp.getAppContext()));
            return;
        }
        // Any type not matched above, other than WRITE_SETTINGS, ends here without touching a
        // toggle.
        if (!FlashEventType.WRITE_SETTINGS.name().equals(event)) {
            return;
        }
        // Only this type also stores the device state in its boolean, so the next click flips from
        // the real value.
        writeSettingsEnabled = SetupHelper.isEnabled();
        applyTint(writeSettingsToggle, writeSettingsEnabled);
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
