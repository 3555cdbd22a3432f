/*
 * Drives a location-and-forecast update cycle: location changes are written into the shared
 * LocationTracker3 and SettingsStore, refreshes run through a NetworkSession, and the session's
 * outcome reaches this class through the Scheduler callbacks schedule and cancel. Most entry
 * points move their work onto MainHandler thread 4 by posting task objects built around this
 * instance. startUpdates runs reset once on its first call on that thread, before start and
 * finishSession are called. schedule receives a ForecastResult and passes it to the LoadCallback,
 * while cancel logs an analytics event and checks staleness. release cancels both scheduled tasks,
 * detaches from the session and unregisters the broadcast receiver.
 */
package app.weather.location;

import app.analytics.events.Analytics;

import app.animation.ForecastResult;

import app.device.AppUtils2;

import app.device.state.WallpaperUtils;

import app.location.LocationTracker3;

import app.log2.AppLog;

import app.settings.prefs.SettingsManager;

import util.strings.text.StringDecoder;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.I1l1IIl111;

import com.king.launcher.LauncherApp;
import com.king.launcher.DesktopManager;
import com.sys.launcher.utils.BackgroundExecutor;
import com.sys.launcher.utils.MainHandler;
import com.sys.launcher.utils.ClickHandler;
import com.sys.launcher.utils.ScheduledTask;
import com.belrofen.weather.request.model.ILocationData;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.AccessControlException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.TimeoutException;

public class LocationUpdater implements Observer, Scheduler {
    /**
     * Compared against the device id in initDeviceFlag, together with a US locale check.
     */
    private static final String REFERENCE_DEVICE_ID = StringDecoder.decode(new byte[]{});
    /**
     * Wall-clock milliseconds of the last session.refresh issued by tick. It starts at 0, so the
     * two-minute throttle passes on the first tick.
     */
    private long lastRunTime;
    /**
     * Starts as INITIAL and becomes LOCATED in onLocationChanged. Its code is sent with the
     * analytics event in refresh.
     */
    UpdateState state;
    /**
     * Null after the listener constructor until reset creates it, which is why several methods
     * check for null first.
     */
    NetworkSession session;
    long lastCheckTime;
    SettingsStore prefs;
    /**
     * Set to true by startUpdates and cleared by either schedule or cancel.
     */
    boolean updating;
    /**
     * Created by the no-arg constructor and by reset. schedule and cancel read availability and
     * delays from it.
     */
    LocationPrefs config;
    /**
     * 30 × 60 × 1000 = 1,800,000 ms, the same span tick compares against.
     */
    private final long intervalMillis = 30 * 60 * 1000;
    private ActionReceiver receiver;
    /**
     * Set by setDelay and zeroed again by refresh and by schedule when a real update arrives.
     */
    private long pendingDelay;
     /**
      * Only the listener constructor sets this. schedule and cancel do their follow-up scheduling
      * only when it is non-null.
      */
     LoadCallback listener;
    /**
     * Follow-up task created in schedule. The previous one is cancelled before replacement, so at
     * most one is pending through this field.
     */
    private ScheduledTask primaryTask;
    /**
     * Follow-up task created in cancel, replaced the same way as primaryTask.
     */
    private ScheduledTask secondaryTask;
    /**
     * Guards the one-time reset in startUpdates. It is read and written there only after the
     * thread-4 check.
     */
    private boolean initialized = false;

    /**
     * Builds config and session immediately, unlike the listener constructor, and posts a
     * StopRunnable to handler 4. initDeviceFlag runs before config exists because it only needs
     * SettingsManager and the context.
     */
    public LocationUpdater() {
        this.prefs = SettingsStore.getInstance();
        this.initDeviceFlag();
        this.config = new LocationPrefs();
        this.session = new NetworkSession(this.config, SessionType.STANDARD);
        this.state = UpdateState.INITIAL;
        MainHandler.post(4, new StopRunnable(this));
    }


    /**
     * Leaves config and session null. They appear when reset runs, which startUpdates does on its
     * first call on thread 4.
     */
    public LocationUpdater(final LoadCallback listener) {
        this.prefs = SettingsStore.getInstance();
        this.initDeviceFlag();
        this.state = UpdateState.INITIAL;
        this.listener = listener;
    }

    /**
     * Stores a delay that refresh and schedule later reset to zero.
     */
    public void setDelay(final long pendingDelay) {
        if (lIlIllIllI.I1lIIlIl1l(StringDecoder.decode(new byte[0]))) {
            Log.w(StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0]));
            return;
        }
        this.pendingDelay = pendingDelay;
        if (IIll1Illll.lI1Il1I1ll(954117878L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[0]));
        }
    }

    public void setState(final UpdateState state) {
        if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[0]))) {
            throw new UnknownError(StringDecoder.decode(new byte[0]));
        }
        this.state = state;
    }


    public boolean isUpdating() {
        return this.updating;
    }

    /**
     * Performs no update on the caller's thread. The requested state travels inside a RequestTask
     * posted to handler 4.
     */
    public void requestUpdate(final UpdateState updateState) throws NoSuchAlgorithmException {
        if (l11I11I11l.ll11Ill1Il(StringDecoder.decode(new byte[0]), 559854292L)) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[0]));
        }
        MainHandler.post(4, new RequestTask(this, updateState));
        if (lI1l1lIlIl.II1l11lII1(8090)) {
            throw new LinkageError(StringDecoder.decode(new byte[0]));
        }
    }

    /**
     * Registers three actions. Keeping the receiver in a field lets release unregister it later.
     */
    public void registerReceiver3() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[0]));
        intentFilter.addAction(StringDecoder.decode(new byte[0]));
        intentFilter.addAction(StringDecoder.decode(new byte[0]));
        this.receiver = new ActionReceiver(this);
        // From Android 14 on, registering a receiver for non-system broadcasts requires an
        // explicit export flag. Older versions use the two-argument overload instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            DesktopManager.getInstance().getContext().registerReceiver(this.receiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            DesktopManager.getInstance().getContext().registerReceiver(this.receiver, intentFilter);
        }
    }

    /**
     * Reloads prefs when present, then replaces config and session with fresh ones and activates
     * the new session. This happens before the DelayedLoadTask is run or posted, so the task sees
     * the new objects.
     */
    public void reset() {
        if (this.prefs != null) {
            this.prefs.reload();
        }
        this.config = new LocationPrefs();
        (this.session = new NetworkSession(this.config, SessionType.STANDARD)).activate();
        final DelayedLoadTask task = new DelayedLoadTask(this);
        // When the caller is already on handler 0, the task runs inline instead of being queued
        // behind other work.
        if (MainHandler.runningOn(0)) {
            task.run();
        } else {
            MainHandler.post(0, task);
        }
    }


    /**
     * Computes the device flag only once, while SettingsManager reports it unset. Any Throwable is
     * rethrown unchecked through sneakyThrow.
     */
    private void initDeviceFlag() {
        try {
            final Context context = DesktopManager.getInstance().getContext();
            if (context != null && !SettingsManager.getInstance().isDeviceFlagSet()) {
                final Locale locale = context.getResources().getConfiguration().locale;
                // Locale.US equals only en_US, so for example en_GB or es_US gives false. Both the
                // locale and the device id must match.
                final boolean isMatchingDevice = Locale.US.equals(locale) && LocationUpdater.REFERENCE_DEVICE_ID.equals(AppUtils2.getDeviceId(context));
                SettingsManager.getInstance().setDeviceFlag(isMatchingDevice);
            }
            if (I1I11II1lI.lI1ll1lII1(StringDecoder.decode(new byte[0]))) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[0]));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    public NetworkSession getSession() {
        return this.session;
    }

    public void setAutoUpdate(final boolean autoUpdate) {
        if (IIlII1IIll.l1lIl1ll1l(StringDecoder.decode(new byte[0]), 178251351L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[0]));
        }
        this.prefs.setAutoUpdate(autoUpdate);
        if (androidx.appcompat.app.lI1l1lIlIl.II11III1l1(5217)) {
            throw new VerifyError(StringDecoder.decode(new byte[0]));
        }
    }


    /**
     * Returns silently when there is no session or the location has no name. Otherwise it always
     * marks the state LOCATED and stamps prefs, even if the name is unchanged.
     */
    public void onLocationChanged(final ILocationData locationData) throws EOFException, StreamCorruptedException, CloneNotSupportedException, NoSuchMethodException, SocketTimeoutException, UnknownHostException, DigestException, KeyStoreException, NoSuchAlgorithmException, SignatureException, UnrecoverableKeyException {
        if (androidx.arch.core.internal.lI1l1lIlIl.llIIIII1ll(864230423L)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[0]));
        }
        final String locationName = LocationTextUtils.getLocationName(locationData);
        if (this.session == null) {
            return;
        }
        if (TextUtils.isEmpty(locationName)) {
            return;
        }
        // The comparison ignores case, so "Paris" against a saved "paris" counts as unchanged. In
        // that case saving state, coordinates and notification init are all skipped.
        if (!locationName.equalsIgnoreCase(LocationTextUtils.getLocationName(LocationTracker3.getInstance().loadState()))) {
            this.prefs.onLocationNameChanged();
            LocationTracker3.getInstance().saveState(LocationTextUtils.toSavedState(locationData));
            // Coordinates are stored only when the latitude passes isValidValue. The array order
            // is longitude first, then latitude.
            if (LocationTracker3.getInstance().isValidValue(Double.valueOf(locationData.getLatitude()))) {
                LocationTracker3.getInstance().storeCoordinates(new double[]{locationData.getLongitude(), locationData.getLatitude()});
            }
            final Context applicationContext = LauncherApp.getInstance().getApplicationContext();
            NotificationHelper.getInstance().init(applicationContext);
        }
        this.state = UpdateState.LOCATED;
        this.prefs.markUpdated();
        this.prefs.setLocationName(locationName);
    }


    /**
     * Checks up to four keys in a fixed order and returns the value of the first one present. It
     * returns "" when the map is null or no key matches. A key that is present but mapped to null
     * yields null.
     */
    public String getCityName() {
        try {
            if (IIl11lI111.III11I1II1(StringDecoder.decode(new byte[0]))) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[0]));
            }
            final HashMap<String, String> map = this.prefs.getNameMap();
            if (map == null) {
                return "";
            }
            if (map.containsKey(StringDecoder.decode(new byte[0]))) {
                final String value = map.get(StringDecoder.decode(new byte[0]));
                if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[0]), 4484)) {
                    throw new UnsupportedOperationException(StringDecoder.decode(new byte[0]));
                }
                return value;
            }
            else if (map.containsKey(StringDecoder.decode(new byte[0]))) {
                return map.get(StringDecoder.decode(new byte[0]));
            }
            else if (map.containsKey(StringDecoder.decode(new byte[0]))) {
                return map.get(StringDecoder.decode(new byte[0]));
            }
            else {
                if (map.containsKey(StringDecoder.decode(new byte[0]))) {
                    return map.get(StringDecoder.decode(new byte[0]));
                }
                return "";
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * When called off handler 4, it posts a PrefsTask carrying forceRefresh and returns, so the
     * rest always runs on that thread.
     */
    public void startUpdates(final boolean forceRefresh) {
        if (III111llIl_2.lIIllII1l1(224684475L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[0]));
        }
        if (!MainHandler.runningOn(4)) {
            MainHandler.post(4, new PrefsTask(this, forceRefresh));
            return;
        }
        // initialized is set only after reset returns, so a reset that throws is attempted again
        // on the next call.
        if (!this.initialized) {
            this.reset();
            this.initialized = true;
        }
        if (this.session != null) {
            // start launches a ServiceStopTask in the background before the session is asked to
            // finish with the force flag.
            this.start();
            this.updating = true;
            this.session.finishSession(forceRefresh);
        }
        else {
            NetworkSession.verifyState(StringDecoder.decode(new byte[0]));
        }
        if (IlIIll1II1.I111l1l1l1(StringDecoder.decode(new byte[0]), 8646)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[0]));
        }
    }


    /**
     * Ends the session with status false. Scheduled tasks and the receiver stay in place; release
     * handles those.
     */
    public void stopUpdates() {
        if (this.session != null) {
            this.session.finishWithStatus(false);
        }
        if (l1II1l11Il.ll11Ill1Il(StringDecoder.decode(new byte[0]), 172136591L)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[0]));
        }
    }

    /**
     * Cancels both follow-up tasks, detaches this observer from the session, then unregisters the
     * receiver. The fields keep their references afterwards.
     */
    public void release() {
        try {
            if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(new byte[0]), 3930)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[0]));
            }
            AppLog.verbose(StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0]));
            if (this.primaryTask != null) {
                ClickHandler.getInstance().cancel(this.primaryTask);
            }
            if (this.secondaryTask != null) {
                ClickHandler.getInstance().cancel(this.secondaryTask);
            }
            if (this.session != null) {
                NetworkSession.removeListener(this);
                this.session.unregister();
            }
            if (this.receiver != null) {
                try {
                    // Android throws IllegalArgumentException for a receiver that is not
                    // registered, so failures here are swallowed to let release finish.
                    DesktopManager.getInstance().getContext().unregisterReceiver(this.receiver);
                } catch (Exception ex) {}
            }
            if (IIll1Illll.lI1ll1lII1(StringDecoder.decode(new byte[0]))) {
                throw new MalformedURLException(StringDecoder.decode(new byte[0]));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void start() {
        // Runs on the background executor, so startUpdates does not block handler 4.
        BackgroundExecutor.execute(new ServiceStopTask(this));
    }

    /**
     * Clears updating and gives the result to the listener. For QuickReceiver.NONE it stops there.
     * For any other value it resets pendingDelay and replaces primaryTask with a new SessionRef,
     * which is scheduled after config.getMaxAge only when config is available. Without a listener,
     * only updating changes.
     */
    @Override
    public void schedule(final ForecastResult result, final QuickReceiver eUpdate) throws IOException, CloneNotSupportedException, IllegalAccessException, InterruptedException, NoSuchMethodException, GeneralSecurityException, TimeoutException {

        NetworkSession.verifyState(StringDecoder.decode(new byte[0]) + eUpdate);
        final HashMap<String, ForecastItem> items = result.items;
        this.updating = false;
        if (this.listener != null) {
            this.listener.load(result);
            if (eUpdate == QuickReceiver.NONE) {
                if (IIllII1Il1.lIIllII1l1(481493057L)) {
                    throw new KeyManagementException(StringDecoder.decode(new byte[0]));
                }
                return;
            }
            else {
                this.pendingDelay = 0L;
                if (this.primaryTask != null) {
                    ClickHandler.getInstance().cancel(this.primaryTask);
                }
                this.primaryTask = new SessionRef(this);
                if (this.config.isAvailable()) {
                    ClickHandler.getInstance().schedule(this.primaryTask, this.config.getMaxAge());
                }
                if (I1l1IIl111.III11I1II1(167647211L)) {
                    throw new UnsupportedEncodingException(StringDecoder.decode(new byte[0]));
                }
            }
        }
    }

    /**
     * Sends one analytics event with hours since the last update, a device-type label, the
     * session's last value and the state code. It does nothing when there is no session.
     */
    private void refresh() throws IOException, IllegalAccessException {

        if (IlIIll1II1.I1I1l1IlII(974171240L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[0]));
        }
        if (this.session == null) {
            if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[0]))) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[0]));
            }
            return;
        }
        else {
            final String deviceTypeName = WallpaperUtils.getDeviceTypeName();
            String s;
            // The device type name is matched case-insensitively against two names. Anything else
            // falls through to the third label.
            if (deviceTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[0]))) {
                s = StringDecoder.decode(new byte[0]);
            }
            else if (deviceTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[0]))) {
                s = StringDecoder.decode(new byte[0]);
            }
            else {
                s = StringDecoder.decode(new byte[0]);
            }
            if (this.pendingDelay != 0L) {
                this.pendingDelay = 0L;
            }
            final String s2 = StringDecoder.decode(new byte[0]);
            String string;
            // getLastUpdateTime is in seconds, and 0 means no update has been recorded, which
            // selects the placeholder text.
            if (this.prefs.getLastUpdateTime() == 0L) {
                string = s2;
            }
            else {
                // hours since the last update
                string = Long.toString((System.currentTimeMillis() / 1000L - this.prefs.getLastUpdateTime()) / 3600L);
            }
            // Arguments after the first flag alternate as key and value, giving four pairs.
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0]), string, StringDecoder.decode(new byte[0]), s, StringDecoder.decode(new byte[0]), Integer.toString(this.session.getLastValue()), StringDecoder.decode(new byte[0]), Integer.toString(this.state.getCode()));
            if (lIlIllIllI.I1lIIlIl1l(StringDecoder.decode(new byte[0]))) {
                throw new MalformedURLException(StringDecoder.decode(new byte[0]));
            }
        }
    }

    @Override
    public void cancel(final QuickReceiver eUpdate) throws IOException, IllegalAccessException, GeneralSecurityException {


        if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[0]), 274047238L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[0]));
        }
        NetworkSession.verifyState(StringDecoder.decode(new byte[0]) + eUpdate);
        this.updating = false;
        this.refresh();
        if (this.listener != null) {
            if (this.secondaryTask != null) {
                ClickHandler.getInstance().cancel(this.secondaryTask);
            }
            this.secondaryTask = new SessionRef(this);
            if (this.config.isAvailable()) {
                ClickHandler.getInstance().schedule(this.secondaryTask, this.config.getDefaultInterval());
            }
            this.checkStale();
            if (IIll1Illll.IlIIllIlIl(168561738L)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[0]));
            }
        }
    }

    /**
     * Works in epoch seconds. 18000 s is five hours, so a last update six hours ago gives 21600 >
     * 18000 and calls listener.cancel(). A stored 0 makes the gap the whole epoch count, which is
     * far above the limit.
     */
    private void checkStale() throws IOException, IllegalAccessException, GeneralSecurityException {

        final long lastUpdate = this.prefs.getLastUpdateTime();
        final long now = System.currentTimeMillis() / 1000L;

        // more than five hours since the last update
        if (this.listener != null && now - lastUpdate > 18000L) {
            this.listener.cancel();
        }
    }

    /**
     * Refreshes the session only when two throttles pass. config.getCount() must be over 30
     * minutes old, and the last tick-driven refresh over two minutes old. For example, with a
     * count from 40 minutes ago and a lastRunTime from 90 s ago, it only logs.
     */
    final void tick() {
        NetworkSession.verifyState(StringDecoder.decode(new byte[0]));
        if (System.currentTimeMillis() - this.config.getCount() > 1800000L && this.session != null && System.currentTimeMillis() - this.lastRunTime > 120000L) {
            this.lastRunTime = System.currentTimeMillis();
            this.session.refresh();
        }
        else {
            NetworkSession.verifyState(StringDecoder.decode(new byte[0]));
        }
        if (androidx.loader.content.drawable.lI1l1lIlIl.l1IllII11I(7833)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[0]));
        }
    }

    @Override
    public void update(final Observable observable, final Object o) {
        MainHandler.post(4, new DeferredUpdateTask(this));
        if (Il1Ill1lII.IlIll11lI1(StringDecoder.decode(new byte[0]), 209828639L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[0]));
        }
    }

    @Override
    public void load(HashMap<String, String> map, String s, boolean b) {

    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler
        // treats the branch as ending.
        throw (T) thrown;
    }
}
