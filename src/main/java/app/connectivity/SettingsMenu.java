/*
 * Backs a launcher's quick-settings panel: it builds TabItem tiles keyed by FlashEventType, fills
 * in their state from the device controllers, and acts on taps. The constructor builds a map of
 * eight tiles once. refreshItems changes those same TabItem objects in place and returns the
 * shared map, while buildItemState, buildItemO and buildItemP create new items on each call. A tap
 * enters through onItemClicked, which logs an analytics event and then posts a PendingCall with
 * the tap's arguments to MainHandler. handleItemClick takes the same arguments and does the work:
 * it calls a controller, asks for a permission through PermissionCallback or
 * PermissionGrantListener, or queues ConfigSyncRunnable or DeferredShowTask on BackgroundExecutor.
 */
package app.connectivity;

import app.launcher.layout.SettingsProvider;

import app.sync.task.Features;
import app.sync.task.EventLogger;

import app.net.monitor.NetworkMonitor;

import app.model.tab.TabItem;
import app.model.tab.FlashEventType;

import android.app.Activity;
import android.os.Build;

import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.l111IlI11l;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.BackgroundExecutor;
import com.sys.launcher.utils.MainHandler;
import com.sys.launcher.utils.PermissionUtils2;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.security.KeyException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.Map;

import app.device2.ScrollContainer;
import app.device2.ListenerSettings;
import app.device2.AirplaneModeHelper;
import app.device2.SetupHelper;
import app.device2.RingerController;
import app.device2.WifiController;
import app.device2.SerializationChecker;
import app.device2.BluetoothHelper;
import app.device2.LocationHelper;
import app.device2.FlashManager;
import app.device2.ChannelRegistry;
import app.device2.MobileDataController;
import app.device2.SoundController;
import app.device2.NfcController;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

import com.king.launcher.LauncherActivity;

public class SettingsMenu implements SettingsProvider {
    /**
     * Used for string resources and the location check. It is package-visible so DeferredShowTask
     * can read it at run time.
     */
    Activity activity;
    /**
     * Holds the eight tiles createItemMap built. refreshItems returns this same map, so every
     * caller holds the same TabItem objects and sees each later refresh.
     */
    private Map<FlashEventType, TabItem> itemMap;
    /**
     * getItemTypes returns these nine types. ANALYTICS is listed here but is not one of the tiles
     * createItemMap puts in itemMap.
     */
    private FlashEventType[] visibleItems = {FlashEventType.WIFI, FlashEventType.TORCH, FlashEventType.SOUND, FlashEventType.AIRPLANE_MODE, FlashEventType.NOTIFICATION, FlashEventType.BLUETOOTH, FlashEventType.DATA, FlashEventType.LOCATION, FlashEventType.ANALYTICS};

    public SettingsMenu(Activity activity) {
        this.activity = activity;
        // This line must stay after the activity assignment, because createItemMap reads string
        // resources through the activity.
        this.itemMap = createItemMap();
    }

    /**
     * Builds a new TabItem for one type and leaves itemMap alone. z is the on state from the
     * matching controller. z2 is the last constructor flag and stays true for every type except
     * TORCH. str is the label and stays null unless a case sets it. Types with no case here, such
     * as LAUNCHER, CONFIG_SYNC, DEFERRED_SHOW or ANALYTICS, get z false.
     */
    public TabItem buildItemState(FlashEventType type) {
        boolean z2 = true;
        String str = null;
        boolean z;
        switch (type) {
            case TORCH:
                // TORCH is the only type whose last flag varies. The on state comes from
                // checkFlashSupport and the last flag from isSupportCameraFlash, the same pair
                // refreshItems applies.
                z = FlashManager.getInstance().checkFlashSupport();
                z2 = FlashManager.getInstance().isSupportCameraFlash();
                break;
            case SOUND:
                z = SoundController.isEnabled();
                break;
            case WIFI:
                z = WifiController.isWifiEnabled();
                // The network name is asked for whether or not Wi-Fi is on, so the label may be
                // whatever NetworkMonitor returns while Wi-Fi is off.
                str = NetworkMonitor.getInstance().getWifiName();
                break;
            case AIRPLANE_MODE:
                z = SerializationChecker.isSerializationSupported();
                break;
            case NFC:
                z = NfcController.isEnabled();
                break;
            case RINGER:
                z = RingerController.isRingOn();
                break;
            case NOTIFICATION:
                z = SetupHelper.isEnabled();
                break;
            case DATA:
                z = MobileDataController.isEnabled();
                break;
            case BLUETOOTH:
                z = BluetoothHelper.isBluetoothOn();
                break;
            case LOCATION:
                z = LocationHelper.isLocationEnabled(this.activity);
                break;
            case AUTO_ROTATE:
                z = ScrollContainer.isEnabled();
                break;
            case BRIGHTNESS:
                // BRIGHTNESS counts as on exactly when ScrollContainer is off, the inverse of the
                // AUTO_ROTATE tile.
                z = !ScrollContainer.isEnabled();
                // Scales the 0 to 255 value to a percentage, multiplying before the integer
                // division so small values keep their precision. For example, 128 gives 12800 /
                // 255 = 50 and 255 gives 100. Dividing first would give 0 for anything below 255.
                // The decoded string and the R.string.ar6 text are then appended.
                str = (ListenerSettings.getValue() * 100) / 255 + StringDecoder.decode(new byte[]{}) + this.activity.getString(R.string.ar6);
                break;
            default:
                z = false;
                break;
        }
        // The icon is 0 here, while the tiles from createItemMap carry a drawable resource.
        TabItem tabItem = new TabItem(str, 0, type, z, z2);
        if (IIllII1Il1.lIIllII1l1(167583406L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        return tabItem;
    }

    /**
     * Applies the value to this menu's own activity first. When DesktopManager currently holds a
     * launcher activity, it applies the value there too. A null launcher activity is skipped.
     */
    public void applyThemeId(int i) throws NoSuchProviderException {
        ListenerSettings.apply(i, this.activity);
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        if (activity != null) {
            ListenerSettings.apply(i, activity);
        }
        if (l1lIl1IIII.lIIllII1l1(9110)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Returns the same ListenerSettings value that buildItemState scales into the BRIGHTNESS
     * percentage label.
     */
    public int getThemeIndex() throws UnsupportedEncodingException {
        if (l111IlI11l.I11IllI11l(307758448L)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
        return ListenerSettings.getValue();
    }

    /**
     * Each call makes a new CONFIG_SYNC item with its on state false. The item is not in itemMap,
     * so refreshItems never updates it.
     */
    public TabItem buildItemO() throws CertificateException {
        TabItem tabItem = new TabItem(this.activity.getString(R.string.ara), R.drawable.ac1, FlashEventType.CONFIG_SYNC, false, true);
        if (Illl1llIIl.I1lIIlIl1l(7400)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
        return tabItem;
    }

    /**
     * Each call makes a new DEFERRED_SHOW item with its on state false. Like the CONFIG_SYNC item,
     * it stays outside itemMap and is never refreshed.
     */
    public TabItem buildItemP() throws SocketTimeoutException {
        TabItem tabItem = new TabItem(this.activity.getString(R.string.a_y), R.drawable.ac0, FlashEventType.DEFERRED_SHOW, false, true);
        if (lI1l1lIlIl.IIl1lI11lI(197455336L)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        return tabItem;
    }

    /**
     * Returns the field's array itself, not a copy. A caller that writes into it changes the types
     * every later caller receives.
     */
    public FlashEventType[] getItemTypes() {
        return this.visibleItems;
    }

    /**
     * Every tile starts with its on state false, so the states only match the device after
     * refreshItems runs. The TORCH last flag is fixed here from camera flash support; every other
     * tile gets true.
     */
    private HashMap<FlashEventType, TabItem> createItemMap() {
        if (I1I11II1lI.I111lI11lI(StringDecoder.decode(new byte[]{}),
                1339392853L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        HashMap<FlashEventType, TabItem> hashMap = new HashMap<>();
        hashMap.put(FlashEventType.WIFI, new TabItem(this.activity.getString(R.string.arb), R.drawable.ac3, FlashEventType.WIFI, false, true));
        hashMap.put(FlashEventType.TORCH, new TabItem(this.activity.getString(R.string.ar7), R.drawable.ac2, FlashEventType.TORCH, false, FlashManager.getInstance().isSupportCameraFlash()));
        hashMap.put(FlashEventType.SOUND, new TabItem(this.activity.getString(R.string.ar_), R.drawable.abz, FlashEventType.SOUND, false, true));
        hashMap.put(FlashEventType.AIRPLANE_MODE, new TabItem(this.activity.getString(R.string.a_z), R.drawable.pr, FlashEventType.AIRPLANE_MODE, false, true));
        hashMap.put(FlashEventType.NOTIFICATION, new TabItem(this.activity.getString(R.string.ar9), R.drawable.ac4, FlashEventType.NOTIFICATION, false, true));
        hashMap.put(FlashEventType.BLUETOOTH, new TabItem(this.activity.getString(R.string.ar5), R.drawable.abx, FlashEventType.BLUETOOTH, false, true));
        hashMap.put(FlashEventType.DATA, new TabItem(this.activity.getString(R.string.ar4), R.drawable.abw, FlashEventType.DATA, false, true));
        hashMap.put(FlashEventType.LOCATION, new TabItem(this.activity.getString(R.string.ar8), R.drawable.aby, FlashEventType.LOCATION, false, true));
        if (androidx.constraintlayout.widget.lI1l1lIlIl.Il1l111lII(8476)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        return hashMap;
    }

    /**
     * Reads each controller and writes the result into the existing TabItems rather than making
     * new ones. Each get here uses one of the eight keys createItemMap put, so the lookups find
     * their tiles. The returned map is the shared field.
     */
    public Map<FlashEventType, TabItem> refreshItems() {
        boolean a = AirplaneModeHelper.isEnabled();
        this.itemMap.get(FlashEventType.AIRPLANE_MODE).setVisible(a);
        boolean a2 = SoundController.isEnabled();
        // The SOUND label is reset to the resource string on every refresh.
        String string = this.activity.getString(R.string.ar_);
        this.itemMap.get(FlashEventType.SOUND).setLabel(string).setVisible(a2);
        boolean isWifiEnabled = WifiController.isWifiEnabled();
        // The WIFI label is chosen in this order: the network name, if Wi-Fi is on and the name is
        // non-empty; else the tile's current label; else the R.string.arb text. Because the
        // current label is reused, turning Wi-Fi off keeps the last network name shown, for
        // example "HomeNet" stays as the label.
        String e = isWifiEnabled ? NetworkMonitor.getInstance().getWifiName() : null;
        if (e == null || e.isEmpty()) {
            e = this.itemMap.get(FlashEventType.WIFI).getLabel();
            if (e == null || e.isEmpty()) {
                e = this.activity.getString(R.string.arb);
            }
        }
        this.itemMap.get(FlashEventType.WIFI).setLabel(e).setVisible(isWifiEnabled);
        boolean a3 = SetupHelper.isEnabled();
        this.itemMap.get(FlashEventType.NOTIFICATION).setVisible(a3);
        boolean a4 = MobileDataController.isEnabled();
        this.itemMap.get(FlashEventType.DATA).setVisible(a4);
        boolean isBluetoothOn = BluetoothHelper.isBluetoothOn();
        this.itemMap.get(FlashEventType.BLUETOOTH).setVisible(isBluetoothOn);
        boolean isLocationEnabled = LocationHelper.isLocationEnabled(this.activity);
        this.itemMap.get(FlashEventType.LOCATION).setVisible(isLocationEnabled);
        boolean checkFlashSupport = FlashManager.getInstance().checkFlashSupport();
        // The TORCH tile's visible flag follows checkFlashSupport and its checked flag follows
        // isSupportCameraFlash.
        this.itemMap.get(FlashEventType.TORCH).setVisible(checkFlashSupport).setChecked(FlashManager.getInstance().isSupportCameraFlash());
        return this.itemMap;
    }

    /**
     * Performs the action for a tapped tile. z matters only for WIFI, where false skips the
     * toggle. tabItem is read only for NOTIFICATION. activity is used only by TORCH and BLUETOOTH.
     * Types without a case do nothing.
     */
    final void handleItemClick(Activity activity, FlashEventType type, TabItem tabItem, boolean z) {
        switch (type) {
            case TORCH:
                // The condition reduces to: flash off, or flash on with the decoded permissions
                // granted, and either way the flash call is dispatched. Only a flash that is on
                // while the permissions are missing leads to a permission request.
                if (FlashManager.getInstance().isFlashOn() && PermissionUtils2.allGranted(DesktopManager.getInstance().getContext(), StringDecoder.decode(new byte[]{})) || !FlashManager.getInstance().isFlashOn()) {
                    FlashManager.getInstance().dispatchFlashOn();
                    return;
                } else {
                    // Only a LauncherActivity2 can make the request, which uses PermissionCallback
                    // with code 32. Any other activity, or null, drops the tap.
                    if (activity instanceof LauncherActivity2) {
                        ((LauncherActivity2) activity).handlePermission(new PermissionCallback(this), true, 32, StringDecoder.decode(new byte[]{}));
                        return;
                    }
                    return;
                }
            case SOUND:
                SoundController.toggle();
                return;
            case WIFI:
                if (z) {
                    WifiController.toggleWifi();
                    return;
                }
                return;
            case AIRPLANE_MODE:
                AirplaneModeHelper.toggle();
                return;
            case NFC:
                NfcController.toggle();
                return;
            case RINGER:
                RingerController.toggleRingerMode();
                return;
            case NOTIFICATION:
                // On Android 8.0 (API 26) and later, the tile's current visible flag decides which
                // ChannelRegistry call runs. Older versions toggle through SetupHelper instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (tabItem.isVisible()) {
                        ChannelRegistry.handleEnabled();
                        return;
                    } else {
                        ChannelRegistry.handleDisabled();
                        return;
                    }
                }
                SetupHelper.toggle();
                return;
            case DATA:
                MobileDataController.toggle();
                return;
            case BLUETOOTH:
                // From Android 12 (API 31), a null activity argument is replaced by
                // DesktopManager's launcher activity before the permission check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (activity == null) {
                        activity = DesktopManager.getInstance().getActivity();
                    }
                    if (PermissionUtils2.allGranted(activity, StringDecoder.decode(new byte[]{}))) {
                        BluetoothHelper.startBluetoothIntent(activity);
                        return;
                    } else {
                        // The request is skipped when the activity is destroyed or is not a
                        // LauncherActivity2. Otherwise it asks with code 33, and
                        // PermissionGrantListener starts the same Bluetooth intent once the
                        // permission is granted.
                        if (activity.isDestroyed() || !(activity instanceof LauncherActivity2)) {
                            return;
                        }
                        LauncherActivity2 launcherActivity = (LauncherActivity2) activity;
                        launcherActivity.handlePermission(new PermissionGrantListener(this, launcherActivity), true, 33, StringDecoder.decode(new byte[]{}));
                        return;
                    }
                }
                // Below Android 12, Bluetooth is toggled directly with no permission step.
                BluetoothHelper.toggleBluetooth();
                return;
            case LOCATION:
                LocationHelper.openLocationSettings();
                return;
            case AUTO_ROTATE:
                ScrollContainer.toggle();
                return;
            case LAUNCHER:
                LauncherActivity2 activity2 = DesktopManager.getInstance().getActivity();
                if (activity2 != null) {
                    // Calls openAt with index 0 and the pair {0, 0}. When DesktopManager has no
                    // launcher activity, the tap is ignored.
                    activity2.openAt(0, new int[]{0, 0});
                    return;
                }
                return;
            case ANALYTICS:
                handleFileAccess();
                return;
            case CONFIG_SYNC:
                // CONFIG_SYNC and DEFERRED_SHOW work is queued on BackgroundExecutor, and each
                // task holds this menu.
                BackgroundExecutor.execute(new ConfigSyncRunnable(this));
                return;
            case DEFERRED_SHOW:
                BackgroundExecutor.execute(new DeferredShowTask(this));
                return;
            default:
                return;
        }
    }

    /**
     * Without access, it logs an event and requests access with mode 6 when Features.isNewStyle is
     * true and 0 otherwise, then returns. With access, it logs only when Features.shouldReport is
     * true. Any throwable, checked ones included, leaves unchanged through sneakyThrow.
     */
    private void handleFileAccess() {
        try {
            if (!Features.hasAccess()) {
                EventLogger.sendEventWithValue(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                Features.requestAccess(this.activity, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), Features.isNewStyle() ? 6 : 0);
                return;
            }
            if (Features.shouldReport()) {
                EventLogger.sendEventWithValue(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
            if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 2374)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Entry point for a tap. reportItemEvent runs first, so it logs the state read before the
     * PendingCall is posted to MainHandler with the argument 3. Any throwable, checked or not, is
     * rethrown as is through sneakyThrow, so callers need no throws clause.
     */
    public void onItemClicked(Activity activity, FlashEventType type, TabItem tabItem, boolean z) {
        try {
            if (IIl11lI111.I11IllI11l(1147427754L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            reportItemEvent(type);
            MainHandler.post(3, new PendingCall(this, activity, type, tabItem, z));
            if (IIll1Illll.lIIllII1l1(589)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Picks a name (str3) and one of two values (str2) for each type, choosing the value from the
     * same controller buildItemState reads, then logs them. CONFIG_SYNC and DEFERRED_SHOW log a
     * fixed value. LAUNCHER and any type without a case, such as ANALYTICS, log empty strings.
     */
    private void reportItemEvent(FlashEventType flashEventType) {
        String str;
        String str2;
        String str3;
        switch (flashEventType) {
            case CONFIG_SYNC:
                str = StringDecoder.decode(new byte[]{});
                str2 = StringDecoder.decode(new byte[]{});
                str3 = str;
                break;
            case DEFERRED_SHOW:
                str = StringDecoder.decode(new byte[]{});
                str2 = StringDecoder.decode(new byte[]{});
                str3 = str;
                break;
            case TORCH:
                str = StringDecoder.decode(new byte[]{});
                str2 = FlashManager.getInstance().checkFlashSupport() ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
                str3 = str;
                break;
            case SOUND:
                str = StringDecoder.decode(new byte[]{});
                str2 = SoundController.isEnabled() ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
                str3 = str;
                break;
            case WIFI:
                str = StringDecoder.decode(new byte[]{});
                str2 = WifiController.isWifiEnabled() ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
                str3 = str;
                break;
            case AIRPLANE_MODE:
                str = StringDecoder.decode(new byte[]{});
                str2 = SerializationChecker.isSerializationSupported() ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
                str3 = str;
                break;
            case NFC:
                str = StringDecoder.decode(new byte[]{});
                str2 = NfcController.isEnabled() ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
                str3 = str;
                break;
            case RINGER:
                str = StringDecoder.decode(new byte[]{});
                str2 = RingerController.isRingOn() ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
                str3 = str;
                break;
            case NOTIFICATION:
                str = StringDecoder.decode(new byte[]{});
                str2 = SetupHelper.isEnabled() ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
                str3 = str;
                break;
            case DATA:
                str = StringDecoder.decode(new byte[]{});
                str2 = MobileDataController.isEnabled() ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
                str3 = str;
                break;
            case BLUETOOTH:
                str = StringDecoder.decode(new byte[]{});
                str2 = BluetoothHelper.isBluetoothOn() ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
                str3 = str;
                break;
            case LOCATION:
                str = StringDecoder.decode(new byte[]{});
                str2 = LocationHelper.isLocationEnabled(this.activity) ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
                str3 = str;
                break;
            case AUTO_ROTATE:
                str = StringDecoder.decode(new byte[]{});
                str2 = ScrollContainer.isEnabled() ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
                str3 = str;
                break;
            case BRIGHTNESS:
                str = StringDecoder.decode(new byte[]{});
                // BRIGHTNESS takes the first value when ScrollContainer is off, matching the
                // inverted flag in buildItemState.
                str2 = !ScrollContainer.isEnabled() ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
                str3 = str;
                break;
            case LAUNCHER:
            default:
                str2 = "";
                str3 = "";
                break;
        }
        // The false flag and the three decoded strings are the same for every type; only str3 and
        // str2 change from one type to another.
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), str3, StringDecoder.decode(new byte[]{}), str2);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails and the original throwable
        // propagates. The RuntimeException return type exists only so callers can write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
