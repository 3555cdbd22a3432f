/*
 * Hosts a 3D clock-and-weather card: it builds an AlertWidget inside a GLObject3dView, keeps the
 * widget's time and date text current, and feeds it forecast data. The constructor wires five
 * click runnables into the widget, writes the first time text and calls registerListeners.
 * registerListeners hooks a LocationUpdater, the DragController, a broadcast receiver, a looper
 * task and several singleton listener lists, and unregisterListeners undoes the same set. Window
 * attach and detach toggle the detached flag so registration is not repeated, and destroy
 * unregisters for good. The animation runs only while both resumed and unlocked are true, and
 * load, cancel and refreshWidgetText share the pending flag to choose between weather and a
 * prompt.
 */
package com.king.launcher.customitem.object3d.alertclock;

import app.device.state.AssetComponentLoader;

import app.device.state.ComponentEntry;

import app.render.scene.AppConfigStore;

import app.log2.AppLog;

import ui.text.FontLoader;

import app.color.CityStorage;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;

import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.collection.util.core.lII11l1Il1;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.launcher.ShortcutItem;
import com.king.launcher.customitem.CustomItemLooper;
import com.king.launcher.customitem.view.SearchAddressActivity;
import com.king.launcher.customitem.view.SelectAddressListener;
import com.king.launcher.customitem.view.SelectAddressManage;
import com.king.launcher.CardFrameLayout;
import com.king.launcher.DragController;
import com.king.launcher.ObjectHandler;
import com.launcher.light.theme3d.R;
import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.util.Debug;
import com.sys.gl.widget.GLObject3dView;
import com.sys.launcher.utils.BackgroundExecutor;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.net.NoRouteToHostException;
import java.net.UnknownServiceException;
import java.security.AccessControlException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateExpiredException;
import java.text.SimpleDateFormat;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.RejectedExecutionException;

import app.settings.prefs.SettingsManager;

import app.animation.ForecastResult;

import util.strings.text.StringDecoder;

import app.ui.ClockAppLookup;
import app.ui.ActionCallback;

import app.weather.location.ForecastItem;
import app.weather.location.NotificationActivity;
import app.weather.location.LocationUpdater;
import app.weather.location.LoadCallback;
import app.weather.location.NetworkMonitor;
import app.weather.location.WeatherCondition;
import app.weather.location.NetworkSession;

import app.analytics.events.Analytics;

/**
 * registerListeners adds this instance to several listener lists, and the overridden callbacks
 * below (onAddressChanged, execute, load, cancel) are how those sources reach the card.
 */
public class AlertClockHostView extends CardFrameLayout implements SelectAddressListener, ActionCallback, LoadCallback {
    private Context context;
    /**
     * Loaded from a string array resource; updateTime indexes it with DAY_OF_WEEK minus one, so it
     * needs at least seven entries, with Sunday at index 0.
     */
    private String[] weekdayNames;
    private NotificationManager notificationManager;
    /**
     * Created in the constructor and registered in registerListeners; destroyObject3d nulls it
     * after unregistering, so any later registerListeners call skips the receiver.
     */
    private UnlockBoradcastReceiver unlockReceiver;
    private AlertWidget clockWidget;
    /**
     * Set by setListener and may stay null, in which case registerListeners and
     * unregisterListeners skip it.
     */
    private DragController weatherSource;
    /**
     * Earliest-dated forecast item from the last load; execute refreshes the icon from it and does
     * nothing while it is null.
     */
    private ForecastItem currentWeather;
    /**
     * Set by cancel and cleared on load's main path; while true the widget shows the prompt text,
     * and reportClick sends one of two alternative values in one field.
     */
    private boolean pending;
    /**
     * City name taken from settings, or read from CityStorage when settings have none; written by
     * loadLocation, possibly on a worker thread.
     */
    private String locationName;
    /**
     * Replaced with a new LocationUpdater on each registerListeners call and released in
     * unregisterListeners; isBound reads the city name from it.
     */
    private LocationUpdater cityProvider;

    /**
     * Chooses between two date-time patterns in updateTime; nothing in this class changes it from
     * false.
     */
    private boolean compactDate = false;
    /**
     * Reused on every tick; updateTime reapplies the pattern and time zone each time, so a change
     * to the 12/24-hour setting or the zone takes effect without rebuilding it.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Single instance that updateTime resets to the current time and the default zone on every
     * call.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * resumed and unlocked must both be true before resumeWidgetIfReady starts the animation;
     * pauseObject3d sets resumed to true and resumeObject3d sets it to false.
     */
    private boolean resumed = false;
    private boolean unlocked = false;
    /**
     * Records that startAnimation was called, so pauseWidget calls stopAnimation only once per
     * start.
     */
    private boolean widgetRunning = false;
    /**
     * Starts false because the constructor has already registered; onDetachedFromWindow sets it,
     * and onAttachedToWindow re-registers only when it is set, so listeners are never added twice.
     */
    private boolean detached = false;
    /**
     * Added to CustomItemLooper for periodic runs; it does not touch the widget itself but queues
     * updateTime onto the CEngine event queue, so text updates run through the engine's queue
     * rather than the looper's thread.
     */
    private CustomItemLooper.LooperTask looperTask = new CustomItemLooper.LooperTask() {
        @Override
        public void execute() {
            CEngine.getInstance().queueEvent(new Runnable() {
                @Override
                public void run() {
                    updateTime();
                }
            });
            if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 281853352L)) {
                throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
            }
        }
    };

    /**
     * Order matters: the widget and its click runnables are set up, the widget is placed in the GL
     * view, updateTime writes the first text, and only then are listeners registered.
     */
    public AlertClockHostView(Context context, ShortcutItem item) throws InvalidClassException, GeneralSecurityException {
        super(context);
        this.context = context;
        // Created without a pattern; updateTime applies one before each format call.
        dateFormat = new SimpleDateFormat();
        weekdayNames = context.getResources().getStringArray(R.array.c);
        // The tag holds the ShortcutItem this card was created for.
        setTag(item);

        pageView = new GLObject3dView(context);
        clockWidget = new AlertWidget();
        Typeface typeface = FontLoader.loadTypeface(context.getAssets(), StringDecoder.decode(new byte[]{}));
        clockWidget.setTypeface(typeface);
        clockWidget.setOnClockClick(new OpenClockRunnable());
        clockWidget.setOnWeatherClick(new OpenWeatherRunnable());
        clockWidget.setOnCityClick(new ClickCityRunnable());
        clockWidget.setOnDateClick(new DateClickRunnable());
        clockWidget.setOnOtherAreaClick(new OtherAreaRunnable());

        // The widget becomes the GL view's content, and the GL view becomes this card's 3D object.
        pageView.setContentObject3d(clockWidget);
        setObject3d(pageView);
        notificationManager = (NotificationManager) getContext().getSystemService(StringDecoder.decode(new byte[]{}));
        // Must come after clockWidget is assigned, because updateTime writes straight into it.
        updateTime();
        // The receiver has to exist before registerListeners, which registers it only when it is
        // non-null.
        unlockReceiver = new UnlockBoradcastReceiver();
        registerListeners();
    }

    @Override
    public void setListener(DragController weatherManager) throws SignatureException {
        if (IIIl1I11Il.I1I1l1IlII(200763889L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        // Keeps the source so registerListeners and unregisterListeners can re-add and remove this
        // view; a null argument only clears the reference.
        weatherSource = weatherManager;
        if (weatherSource != null) {
            weatherSource.addListener(this);
        }
        if (IIlII1IIll.ll11Ill1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void pauseObject3d() throws NoSuchFieldException, NoSuchAlgorithmException, CertificateExpiredException {
        if (I1l11IlI11.I1lIIlIl1l(303725056L)) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
        // Marks resumed and tries to start the animation, which only happens if the unlock
        // broadcast has already set unlocked.
        super.pauseObject3d();
        resumed = true;
        resumeWidgetIfReady();
        if (IlIllI1lIl.I111l1l1l1(StringDecoder.decode(new byte[]{}), 293648149L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void resumeObject3d() throws KeyException, NoSuchProviderException, CRLException {
        // Clears resumed and stops the animation if resumeWidgetIfReady had started it.
        super.resumeObject3d();
        resumed = false;
        pauseWidget();
    }

    @Override
    public void startObject3d() throws StreamCorruptedException, BrokenBarrierException {
        if (III1l1Il11.IlIll11lI1(262723985L)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }
        super.startObject3d();
        if (l1lIl1IIII.I1lIIlIl1l(165209792L)) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAddressChanged(boolean editNow) {
        if (lIIIlI1III.I1I1l1IlII(493361793L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        // Opens NotificationActivity with the current city name from isBound in its extras; when
        // editNow is true a second boolean extra is added, otherwise that extra is absent rather
        // than false.
        Intent openIntent = new Intent(getContext(), NotificationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}), isBound());
        if (editNow) {
            bundle.putBoolean(StringDecoder.decode(new byte[]{}), true);
        }
        openIntent.putExtras(bundle);
        getContext().startActivity(openIntent);
    }

    /**
     * Returns the city name from cityProvider, or an empty string before any provider exists;
     * refreshWidgetText and the click runnables test it with TextUtils.isEmpty to choose between
     * the prompt or search path and the weather path.
     */
    public String isBound() {
        try {
            if (lI1l1lIlIl.l1lllII1I1(7817)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            return cityProvider == null ? "" : cityProvider.getCityName();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void execute() {
        if (IIl11lI111.III11I1II1(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        if (clockWidget == null || currentWeather == null) {
            return;
        }
        // The settings flag picks which of the item's two temperature readings is passed; load
        // makes the same choice for its temperature text.
        int temp = SettingsManager.getInstance().isMetric() ? currentWeather.getTempF() : currentWeather.getTempC();
        clockWidget.setWeatherIcon(temp);
    }

    /**
     * Stops the animation only if it was started here, then clears widgetRunning, so a second call
     * has no effect.
     */
    public void pauseWidget() throws InvalidKeyException {
        if (widgetRunning && clockWidget != null) {
            clockWidget.stopAnimation();
            widgetRunning = false;
        }
        if (I1III1llll.I1lIIlIl1l(4242)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Called from pauseObject3d and from the unlock broadcast; because both flags must be true,
     * whichever of the two events arrives second starts the animation.
     */
    private void resumeWidgetIfReady() {
        if (this.resumed && this.unlocked) {
            if (clockWidget != null) {
                clockWidget.startAnimation();
                widgetRunning = true;
            }
        }
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void removeObject3d() throws UnrecoverableKeyException {
        // Removal also destroys, so listeners are unregistered and the receiver and GL view
        // references are dropped.
        super.removeObject3d();
        destroyObject3d();
    }

    @Override
    public void destroyObject3d() throws UnrecoverableKeyException {
        super.destroyObject3d();
        // Runs before unlockReceiver is cleared, because unregisterListeners needs the receiver to
        // call unregisterReceiver.
        unregisterListeners();
        unlockReceiver = null;
        pageView = null;
    }

    @Override
    protected void onAttachedToWindow() {
        try {
            super.onAttachedToWindow();
            // Re-registers only after an earlier detach; the first attach relies on the
            // registration done in the constructor.
            if (detached) {
                registerListeners();
                detached = false;
            }
            if (IlIIll1II1.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            if (IIIIl1lll1.IlIll11lI1(5828)) {
                throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
            }
            super.onDetachedFromWindow();
            // The guard makes repeated detach callbacks unregister only once.
            if (!detached) {
                unregisterListeners();
                detached = true;
            }
            if (I11I1ll1l1.I1lIIlIl1l(241241145L)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Joins every event source the card uses, and unregisterListeners mirrors each step. All steps
     * share one try block, so an exception in one step is logged and the steps after it are
     * skipped.
     */
    private void registerListeners() {
        try {
            // A fresh LocationUpdater on each call; the previous one was released in
            // unregisterListeners.
            cityProvider = new LocationUpdater(this);
            cityProvider.registerReceiver3();
            cityProvider.startUpdates(false);
            if (weatherSource != null) {
                // Removing before adding keeps this view from being listed twice when setListener
                // has already added it.
                weatherSource.removeListener((ObjectHandler) this);
                weatherSource.addListener(this);
            }
            if (unlockReceiver != null) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(StringDecoder.decode(new byte[]{}));
                filter.addAction(StringDecoder.decode(new byte[]{}));
                // From API 34, a receiver registered with a filter must state an export flag when
                // the app targets that level; here RECEIVER_EXPORTED is passed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    context.registerReceiver(unlockReceiver, filter, Context.RECEIVER_EXPORTED);
                } else {
                    context.registerReceiver(unlockReceiver, filter);
                }
            }
            ClockAppLookup.getInstance().register(StringDecoder.decode(new byte[]{}), this);
            if (looperTask != null) {
                CustomItemLooper.getInstance().addTask(looperTask);
            }
            SelectAddressManage.getInstance().addListener(this);
            NetworkMonitor.getInstance().addListener(this);
            NetworkSession.getEventBus().addListener(NetworkMonitor.getInstance());
        } catch (Exception e) {
            AppLog.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + e);
        }
        if (III1l1Il11.I11IllI11l(160629421L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Reverses registerListeners step by step. unregisterReceiver throws IllegalArgumentException
     * for a receiver that is not registered; the catch logs it, and the steps after it in the try
     * are skipped.
     */
    private void unregisterListeners() throws UnrecoverableKeyException {
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8496)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
        try {
            if (cityProvider != null) {
                cityProvider.release();
            }
            if (weatherSource != null) {
                weatherSource.removeListener((ObjectHandler) this);
            }
            if (unlockReceiver != null) {
                context.unregisterReceiver(unlockReceiver);
            }
            ClockAppLookup.getInstance().unregister(StringDecoder.decode(new byte[]{}), this);
            CustomItemLooper.getInstance().removeTask(looperTask);
            SelectAddressManage.getInstance().removeListener(this);
            NetworkMonitor.getInstance().removeListener(this);
            NetworkSession.getEventBus().removeListener(NetworkMonitor.getInstance());
        } catch (Exception e) {
            AppLog.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + e);
        }
        if (l1lIl1IIII.lIIllII1l1(6965)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Formats the current moment as one string that holds the date and the time separated by a
     * delimiter, splits it, and sends part 1 as the time and the weekday name plus part 0 as the
     * date. The pattern depends on compactDate and on the system 12/24-hour setting, which is read
     * again on every call.
     */
    public void updateTime() {
        try {
            if (Il1Ill1lII.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
                throw new AccessControlException(StringDecoder.decode(new byte[]{}));
            }
            if (compactDate) {
                dateFormat.applyPattern(DateFormat.is24HourFormat(getContext()) ? StringDecoder.decode(new byte[]{7, 5, 74, 47, 117, 21, 42, 43, 91, 89, 85}) : StringDecoder.decode(new byte[]{7, 5, 74, 47, 117, 21, 10, 11, 91, 89, 85}));
            } else {
                dateFormat.applyPattern(DateFormat.is24HourFormat(getContext()) ? StringDecoder.decode(new byte[]{46, 44, 74, 6, 92, 21, 42, 43, 91, 89, 85}) : StringDecoder.decode(new byte[]{46, 44, 74, 6, 92, 21, 10, 11, 91, 89, 85}));
            }
            // The zone is applied to both the formatter and the calendar on every call, so a zone
            // change shows up on the next tick.
            dateFormat.setTimeZone(TimeZone.getDefault());
            calendar.setTimeZone(TimeZone.getDefault());
            calendar.setTimeInMillis(System.currentTimeMillis());
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; for example Wednesday is 4,
            // which gives index 3 into weekdayNames.
            int dayIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            String weekday = weekdayNames[dayIndex];
            Date date = calendar.getTime();
            String dateTime = dateFormat.format(date);
            // parts[1] below requires the formatted text to contain the delimiter at least once;
            // otherwise ArrayIndexOutOfBoundsException is rethrown through sneakyThrow.
            String[] parts = dateTime.split(StringDecoder.decode(new byte[]{}));
            clockWidget.setTimeAndDate(parts[1], weekday + " " + parts[0]);
            if (lI1l1lIlII.lI1Il1I1ll(191258725L)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Starts SearchAddressActivity and passes the given value as a string extra.
     */
    private void openSearchActivity(String s) {
        try {
            Intent intent = new Intent(getContext(), SearchAddressActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}), s);
            getContext().startActivity(intent);
            if (lIIl11IIlI.I1I1l1IlII(270636386L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Scans the fallback component list for an entry with a matching name and tries two ways to
     * start it: first the exact component, then the package's launch intent, each checked with
     * canResolveIntent. The first success reports the package name and returns. If no entry works,
     * or every attempt throws and is ignored, one fallback event is reported after the loop.
     */
    private void launchClockApp() {
        List<ComponentEntry> components = AssetComponentLoader.loadFallbackComponents(getContext());
        for (int i = 0; i < components.size(); i++) {
            ComponentEntry info = components.get(i);
            // Entries with no name or no component are skipped, so a partly filled list does not
            // stop the scan.
            if (info != null && !TextUtils.isEmpty(info.name) && info.component != null) {
                if (StringDecoder.decode(new byte[]{}).equals(info.name)) {
                    try {
                        Intent intent = new Intent();
                        intent.setComponent(info.component);
                        String packageName = info.component.getPackageName();
                        if (canResolveIntent(intent)) {
                            context.startActivity(intent);
                            reportEvent(packageName);
                            return;
                        }
                        // getLaunchIntentForPackage returns null when the package has no launcher
                        // activity.
                        Intent launchIntent = getContext().getPackageManager().getLaunchIntentForPackage(packageName);
                        if (canResolveIntent(launchIntent)) {
                            context.startActivity(launchIntent);
                            reportEvent(packageName);
                            return;
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        reportEvent(StringDecoder.decode(new byte[]{}));
    }

    /**
     * True when at least one activity matches with MATCH_DEFAULT_ONLY, the same CATEGORY_DEFAULT
     * filter that startActivity applies to implicit intents.
     */
    private boolean canResolveIntent(Intent intent) {
        return getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    /**
     * Sends one analytics event whose value is the launched package name, or the fallback value
     * from launchClockApp.
     */
    private void reportEvent(String s) {
        Analytics.getInstance().sendEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), s);
        if (l1II1l11Il.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Uses the city saved in settings when there is one and copies it to CityStorage. Otherwise it
     * reads CityStorage on a new thread and posts a task through BackgroundExecutor that saves the
     * result to both stores, or clears both when none was found. The method returns before that
     * work finishes.
     */
    private void loadLocation(Context context) {
        if (lI1l1lIlIl.IlI1lIllIl(2765)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        locationName = SettingsManager.getInstance().getCity();
        if (locationName == null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    locationName = CityStorage.loadCity(context);
                    BackgroundExecutor.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (I11I1I1lI1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 1449)) {
                                    throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
                                }
                                if (locationName == null) {
                                    CityStorage.clearCity(context);
                                    // An empty string, not null, is stored for no city, so the
                                    // next call sees a non-null value and takes the direct path
                                    // instead of starting a thread.
                                    SettingsManager.getInstance().setCity("");
                                } else {
                                    CityStorage.saveCity(context, locationName);
                                    SettingsManager.getInstance().setCity(locationName);
                                }
                            } catch (Throwable undeclared) {
                                throw sneakyThrow(undeclared);
                            }
                        }
                    });
                }
            }).start();
        } else {
            CityStorage.saveCity(context, locationName);
        }
        if (IIll1Illll.I1I1l1IlII(1032415944L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void load(ForecastResult forecastResult) throws UTFDataFormatException, CloneNotSupportedException, IllegalAccessException, NoRouteToHostException, InvalidAlgorithmParameterException, CertPathValidatorException {
        if (lII11l1Il1.IlIll11lI1(272015691L)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        if (forecastResult == null) {
            return;
        }
        if (forecastResult.items == null || forecastResult.items.size() < 1) {
            if (lI1l1lIlIl.Il1I1I1III(179340352L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }

        // Defaults to night when the result carries no day/night data.
        boolean isNight = true;

        // Fresh data has arrived, so the pending state set by an earlier cancel ends here.
        pending = false;
        String city = forecastResult.location.getCity();
        if (forecastResult.dayNight != null) {
            isNight = forecastResult.dayNight.isNight();
        }
        // The keys are sorted in natural order and the first is used, so they must be mutually
        // Comparable; for example, three daily keys yield the earliest of the three.
        List dates = new ArrayList<>(forecastResult.items.keySet());
        Collections.sort(dates);
        currentWeather = forecastResult.items.get(dates.get(0));
        int temp = SettingsManager.getInstance().isMetric() ? currentWeather.getTempF() : currentWeather.getTempC();
        String tempC = temp + StringDecoder.decode(new byte[]{});
        // iconRes stays 0 when a bitmap is found, so the widget receives either a bitmap or an
        // icon resource, not both.
        int iconRes = 0;
        Bitmap bg = null;
        if (currentWeather != null) {
            bg = getBackgroundBitmap(currentWeather, isNight);
            if (bg == null) {
                iconRes = getIconResource(currentWeather, isNight);
            }
        }
        AlertWidget.WeatherScene scene = getWeatherScene(currentWeather.getCondition(), isNight);
        if (currentWeather == null || pending) {
            refreshWidgetText();
            return;
        }
        clockWidget.setWeather(city, tempC, isNight, iconRes, bg, scene);
    }

    /**
     * A null forecast yields a stored default bitmap from AppConfigStore; otherwise the item's own
     * bitmap for day or night, which may be null, in which case load falls back to an icon.
     */
    public Bitmap getBackgroundBitmap(ForecastItem forecast, boolean isNight) throws InvalidAlgorithmParameterException {
        if (Il1Ill1lII.I11IllI11l(4987)) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }
        if (forecast == null) {
            return AppConfigStore.getInstance().loadBitmap(StringDecoder.decode(new byte[]{}));
        }
        return forecast.getBitmap(true, isNight);
    }

    /**
     * A null forecast falls back to a fixed drawable; otherwise the item's icon for day or night
     * is returned.
     */
    public int getIconResource(ForecastItem forecast, boolean isNight) throws NoRouteToHostException {
        if (forecast == null) {
            return R.drawable.al2;
        }
        int iconRes = forecast.getIconRes(true, isNight);
        if (lIIl11IIlI.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 342266148L)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
        return iconRes;
    }


    @Override
    public void cancel() throws NoRouteToHostException, CRLException {
        if (l1IIlII11I.Il1llIlI1l(190472758L)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
        pending = true;
        refreshWidgetText();
    }

    /**
     * With no city, shows an empty title with one prompt string and icon; with a city, shows its
     * name with the other string and icon.
     */
    private void refreshWidgetText() throws NoRouteToHostException {
        if (TextUtils.isEmpty(isBound())) {
            clockWidget.setPromptText("", getContext().getString(R.string.b1k), R.drawable.zb);
        } else {
            clockWidget.setPromptText(isBound(), getContext().getString(R.string.b1j), R.drawable.zc);
        }
    }

    /**
     * Maps each condition to one of three scenes: the group G, H, I, at gives d, the groups from N
     * through af give c, and all other cases, default included, give b. A null condition throws
     * NullPointerException at the switch.
     */
    public AlertWidget.WeatherScene getWeatherScene(WeatherCondition condition, boolean isNighttime) throws UTFDataFormatException, IllegalAccessException {
        switch (condition) {
            case a:
            case b:
                return AlertWidget.WeatherScene.b;
            case c:
                return AlertWidget.WeatherScene.b;
            case d:
            case e:
            case f:
            case g:
            case h:
            case i:
            case j:
            case k:
            case l:
            case m:
            case n:
            case o:
                return AlertWidget.WeatherScene.b;
            case p:
                return AlertWidget.WeatherScene.b;
            case q:
            case r:
                return AlertWidget.WeatherScene.b;
            case s:
            case t:
                return AlertWidget.WeatherScene.b;
            case u:
                return AlertWidget.WeatherScene.b;
            case v:
            case w:
                return AlertWidget.WeatherScene.b;
            case x:
            case y:
            case z:
                return AlertWidget.WeatherScene.b;
            case A:
                return AlertWidget.WeatherScene.b;
            case B:
            case C:
                return AlertWidget.WeatherScene.b;
            case D:
                return AlertWidget.WeatherScene.b;
            case E:
            case F:
                return AlertWidget.WeatherScene.b;
            case G:
            case H:
            case I:
            case at: {
                AlertWidget.WeatherScene scene = AlertWidget.WeatherScene.d;
                if (lll11IIIlI.I1I1l1IlII(4534)) {
                    throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
                }
                return scene;
            }
            case J:
            case K:
            case L:
            case M: {
                AlertWidget.WeatherScene scene = AlertWidget.WeatherScene.b;
                if (I1l11IlI11.I1lIIlIl1l(267025712L)) {
                    throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
                }
                return scene;
            }
            case N:
            case O:
            case P:
            case Q:
                return AlertWidget.WeatherScene.c;
            case R:
            case S:
            case T:
            case U:
                return AlertWidget.WeatherScene.c;
            case V:
            case W:
            case X:
            case Y:
                return AlertWidget.WeatherScene.c;
            case Z:
            case aa:
            case ab:
                return AlertWidget.WeatherScene.c;
            case ac:
            case ad:
            case ae:
            case af:
                return AlertWidget.WeatherScene.c;
            case ag:
            case ah:
            case ai:
                return AlertWidget.WeatherScene.b;
            case aj:
            case ak:
            case al:
            case am:
                return AlertWidget.WeatherScene.b;
            case an:
            case ao:
            case ap:
            case aq:
            case ar:
            case as:
                return AlertWidget.WeatherScene.b;
            default:
                return AlertWidget.WeatherScene.b;
        }
    }

    /**
     * Sends a detailed analytics event naming the clicked area; the pending flag selects between
     * two values for one of its fields.
     */
    private void reportClick(String s) {
        try {
            if (l111IlI11l.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            Analytics.getInstance().sendDetailedEvent(false, StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}),
                    pending ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}), s, StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    protected boolean isReady() {
        try {
            if (Illl1llIIl.I1lIIlIl1l(3684)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            return true;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is not checked at run time and the original throwable leaves
        // as it is; callers write throw sneakyThrow(...) only so the compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * Switches unlocked on two broadcast actions: the first sets it and may start the animation,
     * and the second clears it without stopping an animation that is already running.
     */
    class UnlockBoradcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(StringDecoder.decode(new byte[]{}))) {
                Debug.log(StringDecoder.decode(new byte[]{}));
                unlocked = true;
                resumeWidgetIfReady();
            } else {
                if (action.equals(StringDecoder.decode(new byte[]{}))) {
                    unlocked = false;
                    Debug.log(StringDecoder.decode(new byte[]{}));
                }
            }
        }
    }

    /**
     * A clock tap refreshes the stored city and sends two analytics events, one of which records
     * whether 24-hour format is on; it does not open any app.
     */
    private class OpenClockRunnable implements Runnable {
        @Override
        public void run() {
            loadLocation(context);
            reportClick(StringDecoder.decode(new byte[]{}));
            Analytics.getInstance().sendEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), DateFormat.is24HourFormat(getContext()) ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * With no city set, opens the address search; otherwise opens NotificationActivity with an int
     * extra of 4. The click is reported in either case.
     */
    private class OpenWeatherRunnable implements Runnable {
        @Override
        public void run() {
            try {
                if (TextUtils.isEmpty(isBound())) {
                    openSearchActivity(StringDecoder.decode(new byte[]{}));
                } else {
                    Intent openIntent = new Intent(getContext(), NotificationActivity.class);
                    openIntent.putExtra(StringDecoder.decode(new byte[]{}), 4);
                    getContext().startActivity(openIntent);
                }
                reportClick(StringDecoder.decode(new byte[]{}));
                if (lIIIlll1l1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 316212136L)) {
                    throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }
    }

    /**
     * Only reports the click; no screen is opened.
     */
    private class OtherAreaRunnable implements Runnable {
        @Override
        public void run() {
            try {
                if (lIIIlll1l1.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                    throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
                }
                reportClick(StringDecoder.decode(new byte[]{}));
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }
    }

    /**
     * Tries to start a clock app, then reports the click whether or not one started.
     */
    private class DateClickRunnable implements Runnable {
        @Override
        public void run() {
            try {
                if (IlIllI1lIl.lIIllII1l1(531)) {
                    throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
                }
                launchClockApp();
                reportClick(StringDecoder.decode(new byte[]{}));
                if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
                    throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }
    }

    /**
     * Same branching as OpenWeatherRunnable, with its own reportClick call.
     */
    private class ClickCityRunnable implements Runnable {
        @Override
        public void run() {
            if (TextUtils.isEmpty(isBound())) {
                openSearchActivity(StringDecoder.decode(new byte[]{}));
            } else {
                Intent openIntent = new Intent(getContext(), NotificationActivity.class);
                openIntent.putExtra(StringDecoder.decode(new byte[]{}), 4);
                getContext().startActivity(openIntent);
            }
            reportClick(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Left empty, so this callback does nothing for this card.
     */
    @Override
    public void start3() {
    }
}
