/*
 * Shows one ongoing custom-layout notification under id 200 and keeps the state and listeners it
 * displays up to date. getInstance creates the shared object lazily. start checks that
 * notifications may be posted, registers a screen receiver and then the other receivers and
 * observers through registerReceivers, and calls refreshNotification. refreshNotification creates
 * the channel, builds the expanded and collapsed RemoteViews with their click PendingIntents,
 * binds colours, icons and labels, and posts. handleAction turns an incoming action string into a
 * handler message and an analytics event. cancelNotification undoes start, and the active and
 * registered flags stop receivers from being registered twice.
 */
package app.device2;

import app.render.scene.AppConfigStore;

import app.log2.AppLog;

import app.theme.preview.BatteryChecker;

import app.theme.preview.AdLauncher2;

import app.menu.overlay.StoreLauncher;

import app.color.BitmapTinter;

import app.color.DeepLinkLauncher;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.Illl1llIIl;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.app.NotificationCompat;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.LauncherPrefs;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.MainHandler;
import com.sys.launcher.utils.NotificationUtils2;
import com.sys.launcher.utils.PermissionUtils2;

import java.io.NotActiveException;
import java.io.UTFDataFormatException;
import java.net.SocketTimeoutException;
import java.net.UnknownServiceException;
import java.security.AccessControlException;
import java.security.InvalidAlgorithmParameterException;
import java.security.cert.CRLException;
import java.security.cert.CertStoreException;

import app.receiver.PendingIntentFlags;

import tasks.dispatch.queue.TaskDispatcher;
import app.ad.splash.ResultCallback2;

import app.result.ui.AppSecurityActivity;
import app.result.ui.WifiSecurityActivity;

import util.strings.text.StringDecoder;

import app.support.util.PendingIntentCompat;

import app.analytics.events.Analytics;

import app.connectivity.HomeActivity;

import app.launcher.entry.LauncherIntents;

/**
 * One shared instance per process is reached through getInstance; the constructor is public, so
 * nothing here stops a second instance.
 */
public class QuickNotification {
    public static final String DEFAULT_TEXT = StringDecoder.decode(new byte[]{});
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{});
    private static final String SECONDARY_TAG = StringDecoder.decode(new byte[]{});
    /**
     * Set once by getInstance under the class lock and returned on every later call.
     */
    private static QuickNotification instance;
    Bitmap cachedIcon;
    private Bitmap firstIcon;
    private Bitmap secondIcon;
    private Bitmap thirdIcon;
    /**
     * Registered by start apart from the other receivers and released only by cancelNotification,
     * not by unregisterReceivers.
     */
    private SavedState screenReceiver;
    /**
     * Read and written only while holding lock, so registerReceivers and unregisterReceivers
     * cannot both change the listeners at once.
     */
    private boolean registered;
    private SettingsObserver settingsObserver;
    private ContentObserver2 contentObserver;
    private SystemReceiver systemReceiver;
    private BroadcastListener broadcastReceiver;
    private int pendingCount = 0;
    public int updateCount = 0;
    /**
     * Created on the first buildNotification and then reused, so the priority, small icon, content
     * intent and when time set that first time stay the same for every later build.
     */
    private NotificationCompat.Builder builder = null;
    /**
     * Replaced by each successful build and set to null by cancelNotification; postNotification
     * reads its contentView without a null check.
     */
    private Notification notification = null;
    private int progressLimit = 50;
    /**
     * Set and consumed by refreshPermission; buildNotification reads it to choose whether the akk
     * view opens an activity or sends a broadcast.
     */
    boolean permissionGranted = false;
    private final Object lock = new Object();
    /**
     * A TorchListener bound to this object, handed to TaskDispatcher by registerListener.
     */
    private ResultCallback2 uiObserver = new TorchListener(this);
    /**
     * True between a successful start and the next teardown, so a repeated start does not register
     * or rebuild again.
     */
    boolean active = false;
    private boolean visible = false;
    private Context context;
    private NotificationManager notificationManager;
    ToggleState state;
    NotificationHandler handler;

    /**
     * Takes the context from DesktopManager and puts the handler on the looper of MainHandler
     * thread 3, so messages sent by handleAction and onMessage are processed there.
     */
    public QuickNotification() {
        context = DesktopManager.getInstance().getContext();
        notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}));
        state = new ToggleState();
        handler = new NotificationHandler(this, MainHandler.getHandler(3).getLooper());
    }

    /**
     * If the lI1l1lIlIl check reports true, the method logs and returns before anything is
     * registered.
     */
    public void start() {
        try {
            if (lI1l1lIlIl.l1lllII1I1(7516)) {
                Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return;
            }
            // Without notification permission, a notification that is already showing is torn down
            // and active is cleared, so a later start with permission registers everything again.
            if (!app.support.util.PermissionUtils2.canPostNotifications(context)) {
                if (active) {
                    active = false;
                    cancelNotification();
                }
                if (llIIl1IIII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 1575403937L)) {
                    throw new NotActiveException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            // Setting active first makes a second start call a no-op until cancelNotification or a
            // permission loss clears it.
            if (!active) {
                active = true;
                // The null check keeps the screen receiver from being registered twice if start
                // runs again after only unregisterReceivers was called.
                if (screenReceiver == null) {
                    IntentFilter filter = new IntentFilter();
                    filter.addAction(StringDecoder.decode(new byte[]{}));
                    filter.addAction(StringDecoder.decode(new byte[]{}));
                    screenReceiver = new SavedState(this);
                    // From API 34 a dynamically registered receiver must state whether it is
                    // exported, so the three-argument overload with RECEIVER_EXPORTED is used
                    // there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                        context.registerReceiver(screenReceiver, filter, Context.RECEIVER_EXPORTED);
                    else
                        context.registerReceiver(screenReceiver, filter);
                }
                // Receivers and the state snapshot must exist before refreshNotification, because
                // the bind steps read state.enabled.
                registerReceivers();
                refreshNotification();
            }
        } catch (Throwable t) {
            // Any Throwable, checked ones included, leaves unchanged through sneakyThrow, so
            // callers see the original exception type.
            throw sneakyThrow(t);
        }
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each creating one.
     */
    public static QuickNotification getInstance() {
        try {
            if (QuickNotification.instance == null) {
                synchronized (QuickNotification.class) {
                    if (QuickNotification.instance == null) {
                        QuickNotification.instance = new QuickNotification();
                    }
                }
            }
            QuickNotification result = QuickNotification.instance;
            if (l1I11lII11.Il1llIlI1l(5608)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The action is compared with five decoded constants in order and the first match wins. Each
     * match picks an analytics event name, the current text of one state flag, and a handler
     * message id (5, 8, 6, 7 or 9).
     */
    void handleAction(String action) {
        try {
            if (lIIl1Il1I1.llIlIIlIII(299796017L)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }

            String eventName;
            String callbackData;
            int actionId;

            if (action.equals(StringDecoder.decode(new byte[]{}))) {
                eventName = StringDecoder.decode(new byte[]{});
                // The state text is read here, before the handler message is even sent, so the
                // event records the value from before any toggle the message causes.
                callbackData = getStateText(state.enabled);
                actionId = 5;
            } else if (action.equals(StringDecoder.decode(new byte[]{}))) {
                eventName = StringDecoder.decode(new byte[]{});
                callbackData = getStateText(state.checked);
                // Called only for the second action; it throws only when its l1II111l1I check
                // reports true, and that ends handleAction before any message is sent.
                checkAvailable();
                actionId = 8;
            } else if (action.equals(StringDecoder.decode(new byte[]{}))) {
                eventName = StringDecoder.decode(new byte[]{});
                callbackData = getStateText(state.screenOn);
                actionId = 6;
            } else if (action.equals(StringDecoder.decode(new byte[]{}))) {
                eventName = StringDecoder.decode(new byte[]{});
                callbackData = getStateText(state.wifiConnected);
                actionId = 7;
            } else if (action.equals(StringDecoder.decode(new byte[]{}))) {
                eventName = StringDecoder.decode(new byte[]{});
                callbackData = getStateText(state.bluetoothOn);
                // Bluetooth is toggled right away on the calling thread, but the event still
                // carries state.bluetoothOn as it was read just before.
                BluetoothHelper.toggleBluetooth();
                actionId = 9;
            } else {
                // An unknown action gives id -1 and null event data, so neither a message nor an
                // event follows.
                actionId = -1;
                eventName = null;
                callbackData = null;
            }

            if (-1 != actionId) {
                handler.sendEmptyMessage(actionId);
            }

            if (eventName != null && callbackData != null) {
                reportEvent(eventName, callbackData);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Logs one analytics event: the first argument is false, two decoded constants come first,
     * then the event name, then a decoded key followed by the state text.
     */
    private void reportEvent(String eventName, String actionName) {
        Analytics.getInstance().logEvent(false,
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                eventName,
                StringDecoder.decode(new byte[]{}),
                actionName);

        if (lI1l1lIlIl.l1Il1IIIII(1459)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Returns false after logging when the Il1IIl1lII check reports true; otherwise the answer
     * comes from BatteryChecker.
     */
    public boolean isEnabled() {
        if (Il1IIl1lII.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 1408)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return false;
        } else {
            return BatteryChecker.getInstance().isEnabled();
        }
    }

    public void registerListener() {
        // Posts uiObserver to TaskDispatcher with the value 17; each call posts again, and nothing
        // here checks for an earlier post.
        TaskDispatcher.getInstance().post(uiObserver, 17);
    }

    /**
     * When asked to update and the permission is missing but supported, the flag is set and the
     * listener is registered. In every other case the old flag decides and is then cleared.
     * Example: call(true) with the permission missing sets the flag and registers; a later
     * call(false) reads flag true, clears it and registers once more; a third call(false) does
     * nothing.
     */
    public void refreshPermission(boolean needUpdate) {
        if (needUpdate) {
            Context appContext = DesktopManager.getInstance().getContext();
            if (!PermissionUtils2.allGranted(appContext, StringDecoder.decode(new byte[]{})) && PermissionUtils2.isSupported()) {
                needUpdate = true;
                permissionGranted = true;
            } else {
                needUpdate = permissionGranted;
                permissionGranted = false;
            }
        } else {
            needUpdate = permissionGranted;
            permissionGranted = false;
        }

        if (needUpdate) {
            registerListener();
        }

    }

    /**
     * Takes a fresh snapshot of screen, Wi-Fi, setting and Bluetooth state; idle is always reset
     * to false.
     */
    private void initState() {
        if (llIIl1IIII.I1I1l1IlII(2669)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        state.screenOn = ScreenStateCheck.isScreenOn();
        state.idle = false;
        state.wifiConnected = WifiConnectionCheck.isConnected();
        // The SSID is only refreshed while connected, so a disconnected snapshot keeps whatever
        // ssid was stored before.
        if (state.wifiConnected) {
            state.ssid = getWifiSsid();
        }

        state.enabled = SettingsStore.getInstance().isEnabled();
        state.bluetoothOn = BluetoothHelper.isBluetoothOn();
    }

    /**
     * All work happens under lock and only while registered is false, so concurrent or repeated
     * calls register the observer and receiver once per registered cycle.
     */
    final void registerReceivers() throws UTFDataFormatException {
        synchronized (lock) {
            if (!registered) {
                // State is snapshotted before the observer and receiver are attached, so their
                // first callbacks update a filled state rather than defaults.
                initState();
                settingsObserver = new SettingsObserver(this);
                SettingsStore.getInstance().addObserver(settingsObserver);
                broadcastReceiver = new BroadcastListener();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(StringDecoder.decode(new byte[]{}));

                // A failing registerReceiver is only printed and registered is still set to true;
                // the matching unregister in unregisterReceivers is wrapped in its own try for
                // this reason.
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                        context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
                    else
                        context.registerReceiver(broadcastReceiver, intentFilter);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                registered = true;
                return;
            }
        }

        if (I1111IlIlI.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
            throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Cancels id 200, ignoring any exception from the manager, then drops the built notification
     * and releases every receiver, including the screen receiver that start registered separately.
     */
    final void cancelNotification() {
        if (notificationManager != null) {
            try {
                notificationManager.cancel(200);
            } catch (Exception e) {
            }
        }

        notification = null;
        unregisterReceivers();

        if (screenReceiver != null) {
            context.unregisterReceiver(screenReceiver);
            screenReceiver = null;
        }

    }

    /**
     * Under lock, each listener is released and its field set to null, and registered is cleared
     * so the next registerReceivers builds fresh ones; when nothing is registered it returns at
     * once.
     */
    final void unregisterReceivers() {
        synchronized (lock) {
            if (!registered) {
                return;
            } else {
                if (settingsObserver != null) {
                    SettingsStore.getInstance().deleteObserver(settingsObserver);
                    settingsObserver = null;
                }

                if (contentObserver != null) {
                    context.getContentResolver().unregisterContentObserver(contentObserver);
                    contentObserver = null;
                }

                registered = false;
                if (systemReceiver != null) {
                    context.unregisterReceiver(systemReceiver);
                    systemReceiver = null;
                }

                // The field is copied to a local before the checks; it is cleared only when
                // context is non-null, and any unregister failure is swallowed.
                BroadcastListener broadcastReceiver1 = broadcastReceiver;
                if (broadcastReceiver1 != null) {
                    if (context != null) {
                        try {
                            context.unregisterReceiver(broadcastReceiver1);
                        } catch (Exception e) {
                        }

                        broadcastReceiver = null;
                    }
                }

            }
        }

        if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 2168)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The order matters: on API 26 and above the channel must exist before notify, and
     * postNotification needs the notification that buildNotification produced.
     */
    public void refreshNotification() {
        createChannel();
        buildNotification();
        postNotification();
    }

    /**
     * Binds state colour, the three cached icons and the labels onto the notification's
     * contentView and then re-posts under id 200. An exception at any step, including a null
     * notification left by a failed build, is only logged, and the post is skipped.
     */
    private void postNotification() {
        try {
            bindToggleState(this.notification.contentView);
            bindFirstIcon(this.notification.contentView);
            bindSecondIcon(this.notification.contentView);
            bindThirdIcon(this.notification.contentView);
            bindTexts(this.notification.contentView);
            if (this.notificationManager != null) {
                this.notificationManager.notify(200, this.notification);
            }
        } catch (Exception e) {
            if (AppLog.enabled) {
                AppLog.verbose(LOG_TAG, e.getMessage());
            }
        }

        if (I1III1llll.lIIllII1l1(352612933L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

    }

    /**
     * Only on API 26 and above; the channel's sound is removed, so the frequent re-posts of the
     * ongoing notification make no sound. Re-creating a channel with the same id is allowed and
     * keeps the existing one.
     */
    private void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(StringDecoder.decode(new byte[]{}),
                    NotificationUtils2.getNotificationText(this.context), NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(null, null);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }

        }
    }

    /**
     * When the setting is available, ak5 is coloured by state.enabled. Otherwise akk is switched
     * off through a decoded RemoteViews boolean setter and ak5 gets the fixed colour a82.
     */
    private void bindToggleState(RemoteViews view) {
        if (SettingsStore.getInstance().isAvailable()) {
            bindColor(view, state.enabled, R.id.ak5);
        } else {
            view.setBoolean(R.id.akk, StringDecoder.decode(new byte[]{}), false);
            view.setInt(R.id.ak5, StringDecoder.decode(new byte[]{}), context.getResources().getColor(R.color.a82));
        }

    }

    /**
     * Sets the seven label views from string resources; aks and ak0 both receive apx. These are
     * the same seven ids that buildNotification hides in the collapsed copy.
     */
    private void bindTexts(RemoteViews views) throws CertStoreException {
        if (time.temporal.internal.IIIIl1lll1.I1I1l1IlII(504093189L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }

        views.setTextViewText(R.id.akp, this.context.getString(R.string.apt));
        views.setTextViewText(R.id.akq, this.context.getString(R.string.apu));
        views.setTextViewText(R.id.aks, this.context.getString(R.string.apx));
        views.setTextViewText(R.id.ak0, this.context.getString(R.string.apx));
        views.setTextViewText(R.id.akt, this.context.getString(R.string.apy));
        views.setTextViewText(R.id.aku, this.context.getString(R.string.aa3));
        views.setTextViewText(R.id.akr, this.context.getString(R.string.aac));
        if (lII111IIl1.lIIllII1l1(353107779L)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }

    }

    /**
     * Decodes the drawable only once and caches it in firstIcon; if decoding fails or yields null,
     * the image is left unset and decoding is tried again on the next post.
     */
    private void bindFirstIcon(RemoteViews views) {
        if (firstIcon == null) {
            try {
                firstIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ag2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (firstIcon != null) {
            views.setImageViewBitmap(R.id.ak8, firstIcon);
        }

    }

    /**
     * Same lazy caching as bindFirstIcon, for drawable ag1 into ak9.
     */
    private void bindSecondIcon(RemoteViews views) {
        if (secondIcon == null) {
            try {
                secondIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ag1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (secondIcon != null) {
            views.setImageViewBitmap(R.id.ak9, secondIcon);
        }

        if (I1l11IlI11.I1lIIlIl1l(263273782L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }

    }

    /**
     * Same lazy caching, for drawable ag0 into ak6; ak6 also gets ag0 as its default in
     * buildNotification's icon loop.
     */
    private void bindThirdIcon(RemoteViews views) {
        if (thirdIcon == null) {
            try {
                thirdIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ag0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (thirdIcon != null) {
            views.setImageViewBitmap(R.id.ak6, thirdIcon);
        }
        if (l1II111l1I.I11IllI11l(9469)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

    }

    /**
     * Builds a new RemoteViews on each call, so click intents and visibility changes from earlier
     * builds do not pile up in it, then wraps it and a collapsed copy in the shared builder.
     */
    private void buildNotification() {
        if (builder == null) {
            builder = new NotificationCompat.Builder(context, StringDecoder.decode(new byte[]{}));
            // Tapping the notification body opens LauncherActivity2 with request code 0;
            // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same key.
            PendingIntent contentIntent = PendingIntentCompat.createPendingActivity(context, 0,
                    new Intent(context, LauncherActivity2.class), PendingIntentFlags.INSTANCE.withImmutableFlag(PendingIntent.FLAG_CANCEL_CURRENT));
            builder.setPriority(NotificationCompat.PRIORITY_MAX).setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setWhen(System.currentTimeMillis()).setOngoing(true).setAutoCancel(false).setSmallIcon(R.drawable.a3f).setContentIntent(contentIntent);
        }

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.p9);
        // Three parallel arrays: entry i of each gives the stored-bitmap key, the target view and
        // the fallback drawable for one icon slot.
        String[] iconKeys = {StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{})};
        int[] iconViewIds = {R.id.ak4, R.id.ak5, R.id.ak6, R.id.ak7, R.id.ajy};
        int[] defaultIconIds = {R.drawable.afw, R.drawable.ag4, R.drawable.ag0, R.drawable.afz, R.drawable.afz};

        // Walks slots 4 down to 0. A bitmap stored in AppConfigStore under a fixed decoded group
        // and the slot key is applied through a decoded bitmap setter; otherwise the slot's
        // default drawable resource is used.
        for (int index = 4; index >= 0; index--) {
            Bitmap bitmap = AppConfigStore.getInstance().getBitmap(StringDecoder.decode(new byte[]{}), iconKeys[index]);
            if (bitmap != null) {
                views.setBitmap(iconViewIds[index], StringDecoder.decode(new byte[]{}), bitmap);
            } else {
                views.setImageViewResource(iconViewIds[index], defaultIconIds[index]);
            }

            int viewId = iconViewIds[index];
            // Slots 3 and 4 (ak7 and ajy) also get a tinted image. Example: slot 3 with nothing
            // stored first gets resource afz, then afz is decoded, tinted and set as a bitmap,
            // which overrides it; if tint returns null, the untinted image stays.
            if (viewId == R.id.ak7 || viewId == R.id.ajy) {
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(context.getResources(), defaultIconIds[index]);
                }

                Bitmap tinted = BitmapTinter.tint(bitmap);
                if (tinted != null) {
                    views.setBitmap(iconViewIds[index], StringDecoder.decode(new byte[]{}), tinted);
                }
            }
        }

        // Style 1 shows ajz and ako and hides akj and akm; any other value does the reverse.
        // Settings uses both akm and ajz, so its click works in either style.
        if (NotificationStyle.getStyle() == 1) {
            views.setViewVisibility(R.id.akj, View.GONE);
            views.setViewVisibility(R.id.akm, View.GONE);
            views.setViewVisibility(R.id.ajz, View.VISIBLE);
            views.setViewVisibility(R.id.ako, View.VISIBLE);
        } else {
            views.setViewVisibility(R.id.akj, View.VISIBLE);
            views.setViewVisibility(R.id.akm, View.VISIBLE);
            views.setViewVisibility(R.id.ako, View.GONE);
            views.setViewVisibility(R.id.ajz, View.GONE);
        }

        // Request codes 0 to 5 are distinct because with FLAG_UPDATE_CURRENT, PendingIntents that
        // differ only in extras and share a request code would collapse into one and overwrite
        // each other's extras.
        bindMainClick(views, 0);
        // With the permission flag set, akk opens an activity with a flag bundle; otherwise it
        // sends a broadcast to ActionReceiver. Both use request code 1.
        if (permissionGranted) {
            bindBundleClick(views, R.id.akk, 1);
        } else {
            bindBroadcastClick(views, R.id.akk, StringDecoder.decode(new byte[]{}), 1);
        }

        bindSettingsClick(views, 2);
        bindWifiClick(views, 3);
        bindBluetoothClick(views, 4);
        bindLaunchClick(views, 5);

        // The collapsed view is a copy of the expanded one without the text labels
        RemoteViews collapsedViews = views.clone();
        // The loop bound 7 must match the length of this array; adding a label means changing
        // both.
        int[] labelIds = {R.id.akp, R.id.akq, R.id.akr, R.id.aks, R.id.akt, R.id.aku, R.id.ak0};
        for (int index = 0; index < 7; index++) {
            collapsedViews.setViewVisibility(labelIds[index], View.GONE);
        }

        // If building fails, the error is logged and notification keeps its previous value, or
        // null, which postNotification then meets.
        try {
            builder.setCustomContentView(collapsedViews).setCustomBigContentView(views);
            notification = builder.build();
        } catch (Exception e) {
            if (AppLog.enabled) {
                AppLog.error(LOG_TAG, StringDecoder.decode(new byte[]{}), e);
            }
        }

        if (lIIl1Il1I1.I1lIIlIl1l(4879)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }

    }

    /**
     * akj opens the store launch intent with one decoded extra, using request code i.
     */
    private void bindMainClick(RemoteViews views, int i) {
        if (lllIlllll1_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }

        Intent intent = StoreLauncher.createLaunchIntent(context);
        intent.putExtra(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        views.setOnClickPendingIntent(R.id.akj, PendingIntentCompat.createPendingActivity(context, i, intent, PendingIntentFlags.INSTANCE.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)));
    }

    /**
     * The same PendingIntent goes on both akm and ajz, so whichever one the style shows opens
     * HomeActivity with extra value 2. setFlags replaces any flags the intent already had.
     */
    private void bindSettingsClick(RemoteViews value, int requestCode) {
        try {
            if (I1III1llll.lIIllII1l1(381151612L)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }

            Intent intent = new Intent(context, HomeActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}), 2);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            PendingIntent pendingIntent = PendingIntentCompat.createPendingActivity(context, requestCode, intent, PendingIntentFlags.INSTANCE.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
            value.setOnClickPendingIntent(R.id.akm, pendingIntent);
            value.setOnClickPendingIntent(R.id.ajz, pendingIntent);
            if (IIllII1Il1.lIIllII1l1(655002455L)) {
                throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
            }

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * ako opens AppSecurityActivity with a decoded extra of 4 in a new task, using its own request
     * code.
     */
    private void bindWifiClick(RemoteViews v, int requestCode) {
        Intent intent = new Intent(context, AppSecurityActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}), 4);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntentCompat.createPendingActivity(context, requestCode, intent, PendingIntentFlags.INSTANCE.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        v.setOnClickPendingIntent(R.id.ako, pendingIntent);
    }

    /**
     * akl opens WifiSecurityActivity with a decoded extra of 4 in a new task; akl is never hidden
     * or shown by the style switch.
     */
    private void bindBluetoothClick(RemoteViews v, int requestCode) {
        try {
            if (lIIIllIlll.IlIIllIlIl(3994)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }

            Intent intent = new Intent(context, WifiSecurityActivity.class);

            intent.putExtra(StringDecoder.decode(new byte[]{}), 4);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            PendingIntent pendingIntent = PendingIntentCompat.createPendingActivity(context, requestCode, intent, PendingIntentFlags.INSTANCE.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
            v.setOnClickPendingIntent(R.id.akl, pendingIntent);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The default suffix is reset to an empty string and then read back, so the suffix extra
     * carries the value after that reset. akn opens AdLauncher2 with seven extras, including the
     * launcher source and a true flag.
     */
    private void bindLaunchClick(RemoteViews view, int requestCode) {
        try {
            if (l111I11ll1.I11IllI11l(9231)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }

            DeepLinkLauncher.setDefaultSuffix("");

            Intent intent = new Intent(context, AdLauncher2.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}), 2);
            intent.putExtra(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}), "");
            intent.putExtra(StringDecoder.decode(new byte[]{}), DeepLinkLauncher.getDefaultSuffix());
            intent.putExtra(StringDecoder.decode(new byte[]{}), LauncherPrefs.getInstance().getSource());
            intent.putExtra(StringDecoder.decode(new byte[]{}), true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            PendingIntent pendingIntent = PendingIntentCompat.createPendingActivity(context, requestCode, intent, PendingIntentFlags.INSTANCE.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
            view.setOnClickPendingIntent(R.id.akn, pendingIntent);

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The intent comes from LauncherIntents with a bundle holding a single decoded boolean set to
     * true.
     */
    private void bindBundleClick(RemoteViews views, int viewId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringDecoder.decode(new byte[]{}), true);
        views.setOnClickPendingIntent(viewId, PendingIntentCompat.createPendingActivity(context, requestCode, LauncherIntents.createIntent(context, bundle), PendingIntentFlags.INSTANCE.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)));

        if (time.temporal.internal.lI1l1lIlIl.IIl1lI1IIl(850870339L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }

    }

    /**
     * Explicit broadcast to ActionReceiver; the given key becomes the intent action, and that
     * action is what tells one button's broadcast from another.
     */
    private void bindBroadcastClick(RemoteViews views, int viewId, String key, int requestCode) {
        Intent intent = new Intent(context, ActionReceiver.class);
        intent.setAction(key);

        PendingIntent broadcast = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntentFlags.INSTANCE.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        views.setOnClickPendingIntent(viewId, broadcast);

        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1482)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }

    }

    /**
     * Picks colour a81 for on and a7z for off and applies it to the view through a decoded int
     * setter.
     */
    private void bindColor(RemoteViews view, boolean on, int viewId) {
        int colorId;
        if (on) {
            colorId = R.color.a81;
        } else {
            colorId = R.color.a7z;
        }

        view.setInt(viewId, StringDecoder.decode(new byte[]{}), this.context.getResources().getColor(colorId));
    }

    /**
     * Maps the flag to one of two decoded constants; the two guard checks can throw instead of
     * returning.
     */
    private String getStateText(boolean enabled) throws SocketTimeoutException, CertStoreException {
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        } else {
            String text;
            if (enabled) {
                text = StringDecoder.decode(new byte[]{});
            } else {
                text = StringDecoder.decode(new byte[]{});
            }

            if (IlIIll1II1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            } else {
                return text;
            }
        }
    }

    /**
     * Runs the task inline when already on MainHandler thread 3, otherwise queues it there, so the
     * task always runs on that thread.
     */
    private void runOnHandler(Runnable r) {
        if (MainHandler.runningOn(3)) {
            r.run();
            if (lIIl11IIlI.I111l1l1l1(195201330L)) {
                throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
            }
        } else {
            MainHandler.post(3, r);
        }

    }

    /**
     * A network id of -1 means no network is associated, so an empty string is returned; the same
     * happens when there is no connection info.
     */
    public String getWifiSsid() {
        WifiManager wifiManager = (WifiManager) this.context.getSystemService(StringDecoder.decode(new byte[]{}));
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo != null) {
            int networkId = wifiInfo.getNetworkId();
            if (networkId != -1) {
                return this.stripQuotes(wifiInfo.getSSID());
            }
        }

        return "";
    }

    /**
     * Trims double quotes from both ends. Example: "\"Home\"" gives start 1 and end 4, then
     * substring(1, 5) is Home. A string made only of quotes becomes empty, and unquoted input is
     * returned as the same object.
     */
    private String stripQuotes(String value) {
        try {
            if (value != null && value.length() != 0) {
                int length = value.length();
                int last = length - 1;

                int start;
                for (start = 0; start < length && value.charAt(start) == '"'; ++start) {
                }

                int end;
                // The end > start bound stops the second scan from crossing the first, so
                // substring never gets an end index below its start.
                for (end = last; end > start && value.charAt(end) == '"'; --end) {
                }

                if (start == 0 && end == last) {
                    if (l1I11lII11.IlIll1III1(5393)) {
                        throw new AccessControlException(StringDecoder.decode(new byte[]{}));
                    } else {
                        return value;
                    }
                } else {
                    value = value.substring(start, end + 1);
                    if (lllIlllll1_2.III11I1II1(599286016L)) {
                        throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
                    } else {
                        return value;
                    }
                }
            } else {
                return "";
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Only message 0 is handled: it queues message 2 on the same handler instead of acting on it
     * directly.
     */
    void onMessage(int what) throws ClassNotFoundException {
        if (lI1l1lIlIl.l1Il1IIIII(4960)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        } else if (what == 0) {
            this.handler.obtainMessage(2).sendToTarget();
        }
    }

    /**
     * Flips the enabled flag in the snapshot and persists the new value; the notification is not
     * rebuilt here.
     */
    public void toggleState() {
        if (Illl1llIIl.I1lIIlIl1l(4629)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        } else {
            state.enabled ^= true;
            SettingsStore.getInstance().setEnabled(state.enabled);
        }

        if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 2488)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }

    }

    /**
     * Does nothing unless the l1II111l1I check reports true, in which case it throws.
     */
    private void checkAvailable() throws UnknownServiceException {
        if (l1II111l1I.I11IllI11l(6946)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }

    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the throwable leaves as it
        // is. The RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
