/*
 * Connects the home screen's panels to the weather NetworkSession and relays each session callback
 * to every panel. The constructor builds the session and registers this object as its listener. It
 * then creates six presenters and posts a first syncState(true) to the main handler. As the
 * session's Scheduler, start, load, schedule and cancel each loop over the shared handlers list,
 * calling initialize, applyOptions, bindData or loadData on every presenter in the order they were
 * added. homePage is kept in its own field as well as in the list, so title, update and
 * empty-state calls can reach it directly. release must come last, because it nulls the list and
 * the activity.
 */
package app.facade;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.III1llI11I;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lll11IIIlI;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.MainHandler;

import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.SyncFailedException;
import java.net.BindException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import java.text.SimpleDateFormat;
import time.temporal.internal.IIIIl1lll1;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.settings.prefs.AnalyticsTracker;

import app.animation.SplashAnimator;
import app.animation.ForecastResult;

import util.strings.text.StringDecoder;

import app.weather.location.Scheduler;
import app.weather.location.QuickReceiver;
import core.weather.location.ConfigHolder;
import app.weather.location.SettingsStore;
import app.weather.location.LocationPrefs;
import app.weather.location.NetworkSession;

import app.analytics.events.Analytics;

public class HomePageManager implements Scheduler {
    /**
     * A CopyOnWriteArrayList loops over a snapshot, so a presenter added during a relay does not
     * cause a ConcurrentModificationException; it only receives later calls.
     */
    private List<BasePresenter> handlers = new CopyOnWriteArrayList<>();

    private Activity activity;
    /**
     * Created only when startHelper finds a splash is due; it stays null otherwise, which
     * tryStopHelper checks.
     */
    private SplashAnimator sessionHelper;
    private LocationPrefs timer;
    private NetworkSession syncManager;
    /**
     * The theme flag last handed to the presenters; onThemeChanged compares against it so
     * setEnabled is only called on a real change.
     */
    private boolean lastState;
    /**
     * Holds the result of the last shouldRefresh call made in syncState and is read back through
     * isNeedsRefresh.
     */
    private boolean needsRefresh = false;
    private SettingsStore configStore = SettingsStore.getInstance();
    /**
     * The same WeatherCardView object that sits in handlers, so it also receives every relayed
     * call.
     */
    private WeatherCardView homePage;

    public HomePageManager(Activity act) {
        this.activity = act;
        timer = new LocationPrefs();
        syncManager = new NetworkSession(timer, ConfigHolder.config);
        // Marks the session busy before the first sync has even been posted.
        syncManager.setBusy(true);
        syncManager.getStore().init();
        // The listener is removed again only in release.
        NetworkSession.addListener(this);
        lastState = AnalyticsTracker.getInstance().isThemeFlagOn();
        // Must run after lastState is read, because five of the presenters take that flag in their
        // constructor.
        initPages();

        // The first sync runs on the main handler after the constructor returns, passing true, so
        // staleness is judged against the two-hour threshold.
        MainHandler.post(6, () -> {
            try {
                if (I1III1llll.I1lIIlIl1l(8692)) {
                    throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
                }
                syncState(true);
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        });
    }

    private void initPages() {
        // Adding order sets the order of every relay; the card view is added first and also stored
        // in homePage.
        addHandler(homePage = new WeatherCardView(activity, this, lastState));
        addHandler(new SchedulePageView(activity, this, lastState));
        addHandler(new RecyclerPanel(activity, this, lastState));
        addHandler(new SyncStatusView(activity, this, lastState));
        addHandler(new ExtraPageView(activity, this, lastState));
        addHandler(new PromoView(activity, this));
    }

    /**
     * Drops the session's current registration, then either starts a new update when the saved
     * time is stale or resumes with the kept data; the choice is stored in needsRefresh.
     */
    public void syncState(boolean sync) {
        try {
            if (syncManager != null) {
                syncManager.unregister();
                needsRefresh = shouldRefresh(sync);
                if (needsRefresh) {
                    syncManager.startWith(sync);
                } else {
                    syncManager.resumeWith(sync);
                }
                if (androidx.arch.core.internal.ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10865)) {
                    throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Like syncState, unregisters first, but then always calls refreshOnMain with the pause flag
     * and never checks staleness.
     */
    public void setPaused(boolean paused) {
        if (syncManager == null) {
            return;
        }

        syncManager.unregister();
        syncManager.refreshOnMain(paused);
    }

    public boolean isNeedsRefresh() {
        return needsRefresh;
    }

    private boolean shouldRefresh(boolean forceUpdate) throws UnrecoverableKeyException {
        try {
            if (Ill11l1I1I.IlIIllIlIl(8439)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            // A blocked update counts as fresh, so syncState resumes instead of starting a new
            // one.
            if (syncManager == null || configStore.isUpdateBlocked()) {
                return false;
            }

            long t = timer.getTime();
            // Refresh interval: 2 hours or 30 minutes
            boolean expired = System.currentTimeMillis() - t > (forceUpdate ? 7200000 : 1800000);
            if (l11IIl1l11.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            return expired;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getLabel() {
        try {
            if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 245204176L)) {
                throw new ClassCastException(StringDecoder.decode(new byte[]{}));
            }
            // Four option keys are checked in a fixed order, and the value of the first key
            // present is returned. With no options, or none of those keys, the result is "".
            HashMap<String, String> options = configStore.getOptions();
            if (options != null) {
                if (options.containsKey(StringDecoder.decode(new byte[]{}))) {
                    return options.get(StringDecoder.decode(new byte[]{}));
                } else if (options.containsKey(StringDecoder.decode(new byte[]{}))) {
                    String value = options.get(StringDecoder.decode(new byte[]{}));
                    if (lI1l1lIlIl.lIlIIlll11(3953)) {
                        throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
                    }
                    return value;
                } else if (options.containsKey(StringDecoder.decode(new byte[]{}))) {
                    return options.get(StringDecoder.decode(new byte[]{}));
                } else if (options.containsKey(StringDecoder.decode(new byte[]{}))) {
                    String value = options.get(StringDecoder.decode(new byte[]{}));
                    if (llIll1I1I1.I11111111I(StringDecoder.decode(new byte[]{}), 563616512L)) {
                        throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
                    }
                    return value;
                }
            }
            if (l1Illll1ll.ll11Ill1Il(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            return "";
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Appends to the end of the list, so a presenter added after start has missed that initialize
     * call.
     */
    public void addHandler(BasePresenter handler) {
        if (IIIIl1lll1.I11IllI11l(StringDecoder.decode(new byte[]{}), 477058939L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }

        handlers.add(handler);
    }

    @Override
    public void start() throws BindException, InvalidKeyException {
        if (IIllII1Il1.I1I1l1IlII(4114)) {
            throw new BindException(StringDecoder.decode(new byte[]{}));
        }
        // Every presenter is initialized in adding order.
        for (BasePresenter handler : handlers) {
            handler.initialize();
        }
        if (lll11IIIlI.I1I1l1IlII(495)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void cancel(QuickReceiver session) {
        try {
            // Despite the name, this relays the session result to each presenter's loadData.
            for (BasePresenter handler : handlers) {
                handler.loadData(session);
            }
            if (I11IIlIll1.I1lIIlIl1l(246853763L)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void load(HashMap<String, String> options, String locKey, boolean fromPush) throws UnknownHostException,
            GeneralSecurityException {
        // The options and location key reach every presenter; fromPush is not passed on.
        for (BasePresenter handler : handlers) {
            handler.applyOptions(options, locKey);
        }
    }

    @Override
    public void schedule(ForecastResult fucked, QuickReceiver session) throws InterruptedIOException, InvalidClassException,
            InvalidObjectException, InstantiationException, NoRouteToHostException, PortUnreachableException,
            KeyManagementException, NoSuchAlgorithmException, UnrecoverableKeyException, CertPathBuilderException,
            CertStoreException, CertificateNotYetValidException, CertificateParsingException {
        if (l111I11ll1.I1lIIlIl1l(881)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        // A session that has expired drops this forecast: no splash starts and no presenter is
        // bound.
        if (syncManager.isExpired()) {
            if (lI1l1lIlII.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }

        // The splash may start before the presenters receive the forecast.
        startHelper();

        for (BasePresenter handler : handlers) {
            handler.bindData(fucked, session);
        }
    }

    private void startHelper() throws InvalidClassException, CertificateParsingException {
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 708488175L)) {
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        }

        // The splash is marked as shown immediately after it starts, not when it ends.
        if (AnalyticsTracker.getInstance().shouldShowSplash()) {
            sessionHelper = new SplashAnimator(activity);
            sessionHelper.start();
            AnalyticsTracker.getInstance().markSplashShown();
        }
    }

    /** True while the weather session is updating. */
    public boolean isLoading() {
        return syncManager != null && syncManager.isBusy();
    }

    /** The time of the last weather update, in seconds; 0 when none was made. */
    public long getLastUpdateTime() {
        return configStore.getLastUpdateTime();
    }

    /** Asks the weather session for an update now (from the server when forced or when the kept one is too old). */
    public void refresh(boolean force) {
        // Unlike syncState, this skips unregister and the staleness check and does not change
        // needsRefresh.
        if (syncManager != null) {
            syncManager.startWith(force);
        }
    }

    /** Tells every panel that the update ended without a forecast, and how. */
    public void notifyStatus(QuickReceiver status) {
        // Goes through cancel, so every presenter's loadData receives the status.
        cancel(status);
    }

    public NetworkSession getSyncManager() {
        if (l1I1l11111_2.IlIll1III1(252878909L)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return syncManager;
    }

    public void restoreState(Bundle state) {
        if (androidx.appcompat.app.lI1l1lIlIl.l11lI1l111(5393)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        // An absent title key gives "", and so does a stored null, through the getString default.
        String label = state.containsKey(StringDecoder.decode(new byte[]{}))
                ? state.getString(StringDecoder.decode(new byte[]{}), "") : "";
        homePage.setTitle(label);
        // When the saved flag is set, the session is finished with status false and no sync
        // starts. Otherwise a sync runs with the thirty-minute threshold.
        if (state.getBoolean(StringDecoder.decode(new byte[]{}))) {
            syncManager.finishWithStatus(false);
        } else {
            syncState(false);
        }
    }

    public void release() throws SyncFailedException {
        if (I1111IlIlI.I111l1l1l1(163781067L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        // Stops listening before the presenters are checked, so no session callback arrives while
        // the list is being torn down.
        if (syncManager != null) {
            NetworkSession.removeListener(this);
            syncManager.unregister();
        }
        // Every presenter gets verifyState before the list is emptied.
        for (BasePresenter handler : handlers) {
            handler.verifyState();
        }
        handlers.clear();
        // After this, start, load, schedule, cancel and onThemeChanged throw NullPointerException
        // when they loop over handlers, so no call may follow release.
        handlers = null;
        activity = null;
    }

    public static boolean isSettingOn(Context context) {
        try {
            if (l1II1l11Il.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 10849)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            // With no context the setting is treated as on. A system setting that is missing
            // returns null, which never equals the constant, so the result is false.
            if (context == null) {
                return true;
            } else {
                String tf = Settings.System.getString(context.getContentResolver(),
                        StringDecoder.decode(new byte[]{}));
                return StringDecoder.decode(new byte[]{}).equals(tf);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static String formatTime(Context context, long ts) throws CertificateParsingException {
        if (l11I11I11l.lIIllII1l1(3032)) {
            Log.e(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return null;
        }

        // A null context or a timestamp of 0 or less gives "".
        if (context != null && ts > 0L) {
            boolean settingOn = isSettingOn(context);
            String defaultFormat = StringDecoder.decode(new byte[]{});
            String textFormat = settingOn
                    ? StringDecoder.decode(new byte[]{}) : defaultFormat;
            SimpleDateFormat dateFormat = new SimpleDateFormat(textFormat);
            Date date = new Date();
            date.setTime(ts);
            // Keeps the five characters at indexes 11 to 15 of the formatted text; a pattern whose
            // output is shorter than 16 characters throws StringIndexOutOfBoundsException here.
            String time = dateFormat.format(date).substring(11, 16);
            // When the setting is on, the five-character slice is returned with no AM or PM
            // marker.
            if (settingOn) {
                return time;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(ts);
            // The marker comes from the calendar's AM_PM field; for example, a timestamp at 15:00
            // local time is PM and gets the R.string.ayv text after a space.
            String result = time + " " + (calendar.get(Calendar.AM_PM) == Calendar.PM
                    ? context.getResources().getString(R.string.ayv)
                    : context.getResources().getString(R.string.ayw));
            if (lI1l1lIIIl.Il1llIlI1l(5614)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        }
        if (I1III1llll.lIIllII1l1(1029398949L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        return "";
    }

    public long getIntervalMillis() {
        try {
            if (I1l1IIl111.I111lI11lI(StringDecoder.decode(new byte[]{}), 3435)) {
                throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
            }
            // The stored interval is returned only while a session exists; without one the result
            // is 0.
            if (syncManager != null) {
                return configStore.getUpdateInterval();
            }
            if (androidx.appcompat.app.lI1l1lIlIl.IIIIIlIllI(7345)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            return 0L;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void notifyHomeShown() {
        if (III1llI11I.I1lIIlIl1l(361)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        // Forwards straight to the card view and skips the other presenters.
        homePage.onEmpty();
    }

    public void onThemeChanged() throws InterruptedIOException, InvalidClassException, InvalidObjectException,
            ReflectiveOperationException, BindException, PortUnreachableException, InvalidAlgorithmParameterException,
            KeyManagementException, NoSuchAlgorithmException, CertPathBuilderException, CertStoreException {
        boolean newState = AnalyticsTracker.getInstance().isThemeFlagOn();
        // setEnabled reaches every presenter only when the flag actually changed; the card view's
        // updates restart on every call either way.
        if (newState != lastState) {
            for (BasePresenter handler : handlers) {
                handler.setEnabled(newState);
            }
        }
        lastState = newState;
        homePage.startUpdates();
        // An analytics event with the value "0" is logged on every call, whether or not the flag
        // changed.
        Analytics.getInstance()
                .logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                        String.valueOf(0));
    }

    public void onStop() {
        try {
            // Stops the card view's updates that onThemeChanged started; no other presenter is
            // told.
            homePage.stopUpdates();
            if (IIlII1IIll.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 616055125L)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean tryStopHelper() {
        // Returns true only if a running splash was stopped here. It returns false when no splash
        // was created or the splash has already finished.
        if (sessionHelper != null && sessionHelper.isRunning()) {
            sessionHelper.stop();
            return true;
        }
        return false;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable pass through unchanged. The
        // RuntimeException return type lets callers write "throw rethrow$(...)" so the compiler
        // treats the branch as ending.
        throw (T) thrown;
    }
}
