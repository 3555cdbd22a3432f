/*
 * Runs a launcher weather widget that shows the forecast entry with the smallest key in its main
 * slot and the next one in a secondary slot, and it also drives a notification card overlaid just
 * below the widget. Forecast data enters through applyData or load, which inflate the view stubs
 * on first use and then restyle through refreshStyle. Card items enter through onAttach. Page
 * entries wait in a priority queue until showNext hands one to tryShowItem, which posts
 * ExpireShowTask; that task calls showItem and then scheduleHide, whose ExpireHideTask takes the
 * card down again. The active flag, currentItem, previousItem, pendingQueue and the handler are
 * shared by all of these paths. verifyState and onAttachedToWindow register listeners, and
 * onDetachedFromWindow removes them.
 */
package com.king.launcher.customitem.view;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.log2.AppLog;

import app.prefs.store2.SettingsStore;

import ui.text.FontLoader;

import app.wallpaper.WallpaperColorCache;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lIll11Illl;

import com.king.launcher.ContentRecord;
import com.king.launcher.AnchorView;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.GridLayoutParams;
import com.king.launcher.DragController;
import com.king.launcher.ObjectHandler;
import com.king.launcher.ChildrenProvider;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;
import com.sys.gl.view.GLViewStub;
import com.sys.gl.view.LayoutInflater;
import com.sys.gl.widget.GLImageView;
import com.sys.gl.widget.GLRelativeLayout;
import com.sys.gl.widget.GLTextView;
import com.sys.launcher.utils.TimeUtils2;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.AccessControlException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CRLException;
import java.text.SimpleDateFormat;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l1l1l11III;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeoutException;

import app.settings.prefs.SettingsManager;

import app.animation.ForecastResult;

import util.strings.text.StringDecoder;

import app.ui.ClockAppLookup;

import app.weather.location.ForecastItem;
import app.weather.location.ImageTarget;
import app.weather.location.NotificationCardView;
import app.weather.location.NotificationActivity;
import app.weather.location.LocationUpdater;
import app.weather.location.PageEntry;
import app.weather.location.NetworkMonitor;
import app.weather.location.StateCallback;
import app.weather.location.NetworkSession;
import app.weather.location.ResponseInfo;

import app.analytics.events.Analytics;

/**
 * Acts as the widget and also as its own callback for address selection, host requests, clicks and
 * card lifecycle, so each listener interface routes back into the same card and forecast state.
 */
public class WeatherUpgradeView extends WeatherBaseView
        implements SelectAddressListener, ObjectHandler, GLView.OnClickListener, StateCallback {

    /**
     * Tag passed to every AppLog debug and trace call in this class.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{});

    private GLTextView addressText;
    private GLImageView backgroundImage;

    /**
     * Card view inflated lazily by showItem and reused for every later entry; placeOverlay
     * reattaches it to the anchor page each time it is positioned.
     */
    private NotificationCardView upgradeView;
    /**
     * Created on the thread that builds the view; show and hide tasks are posted here, and
     * onDetachedFromWindow removes every pending callback and message from it.
     */
    private Handler handler = new Handler();

    private GLView contentView;
    private GLTextView temperatureText, secondaryText;
    private GLImageView weatherIcon;
    private GLImageView emptyImage;
    private GLRelativeLayout contentLayout;

    /**
     * Forecast entry at the second sorted key, set by updateSecondaryItem; it stays null, or keeps
     * its old value, when the data has fewer than two entries.
     */
    private ForecastItem weatherData;
    /**
     * Becomes true once the secondary stub is inflated and its icon and text views are looked up;
     * every use of weatherIcon, temperatureText and secondaryText checks it first.
     */
    private boolean inflated;

    /**
     * currentItem is the item being shown or waiting to show; previousItem is the one before it,
     * which isReadyToShow compares against for the ten-minute spacing rule.
     */
    private ResponseInfo currentItem, previousItem;
    /**
     * Ordered by PageEntry's natural ordering, so poll and peek return its least element; onAttach
     * skips offering an entry when one with the same type value is already queued.
     */
    private PriorityQueue<PageEntry> pendingQueue = new PriorityQueue<>();

    /**
     * Kept so that stubs inflated later in applyData receive the same long-click listener that was
     * set earlier.
     */
    private GLView.OnLongClickListener longClickListener;

    /**
     * Label set by onClick just before onAddressTapped, then reported by trackEvent; a tap on the
     * empty image leaves the previous label in place.
     */
    private String lastSource = StringDecoder.decode(new byte[]{});
    /**
     * Set by markNeedsRefresh and cancel, and cleared by applyData; while it is true, refreshStyle
     * shows the empty state and tints the icons.
     */
    private boolean refreshPending;

    private DragController eventHost;

    /**
     * True from the end of showItem until stopTasks, pauseAll or cancelTasks takes the card down;
     * show tasks check it so that only one card is up at a time.
     */
    private boolean active;

    private ClockUpgradeView clockView;

    /**
     * Activity captured at construction time; onAttach reads its readiness to decide between
     * showing at once and queueing.
     */
    private LauncherActivity2 weatherService;

    /**
     * Separate subscriber object registered with the default EventBus; it forwards ImageTarget
     * events to onEvent on this view.
     */
    private WeatherProxyEventBus eventBusProxy = new WeatherProxyEventBus();

    /**
     * Both constructors capture the desktop activity, which is null if DesktopManager has none at
     * that moment.
     */
    public WeatherUpgradeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        weatherService = DesktopManager.getInstance().getActivity();
    }

    public WeatherUpgradeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        weatherService = DesktopManager.getInstance().getActivity();
    }

    /**
     * Receives card items: a non-null item is shown, queued or dropped depending on whether a card
     * is up and the activity is ready, and a null item asks to show the next queued entry.
     */
    @Override
    public void onAttach(ResponseInfo info) {
        try {
            if (l1Illll1ll.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 759836756L)) {
                throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
            }
            // When the settings store reports the feature disabled, the item is ignored and the
            // queue is left untouched.
            if (!SettingsStore.getInstance().isEnabled()) {
                if (I1l11IlI11.I1lIIlIl1l(176077336L)) {
                    throw new UnknownError(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            if (info != null) {
                // No card is up, but an activity exists and is not ready, so the item is
                // considered at once instead of being queued.
                if (!isActive() && weatherService != null && !weatherService.isReady()) {
                    AppLog.debug(TAG, StringDecoder.decode(new byte[]{}));
                    // previousItem is saved before the readiness check so the spacing rule can
                    // look at it; if the check fails, currentItem is cleared and info is dropped
                    // rather than queued.
                    previousItem = currentItem;
                    if (!isReadyToShow()) {
                        currentItem = null;
                        if (III1llI11I.I1lIIlIl1l(2849)) {
                            throw new CRLException(StringDecoder.decode(new byte[]{}));
                        }
                        return;
                    }
                    showNext(info);
                } else {
                    AppLog.debug(TAG, StringDecoder.decode(new byte[]{}));
                    // Only PageEntry items are handled here; other ResponseInfo types are ignored.
                    // currentItem is cast as well, so it is expected to be a PageEntry or null.
                    if (info instanceof PageEntry) {
                        PageEntry e = (PageEntry) currentItem;
                        PageEntry ee = (PageEntry) info;
                        // While a card is up, a new entry whose type is greater than the current
                        // one waits in the queue, and an equal or smaller type replaces the card.
                        // For example, current 3 and new 5 is queued, while current 5 and new 2
                        // stops the card and shows 2.
                        if (isActive()) {
                            // A card that is active with a null currentItem causes the new entry
                            // to be dropped.
                            if (e != null) {
                                if (e.type < ee.type) {
                                    for (PageEntry l : pendingQueue) {
                                        if (l.type == ee.type) {
                                            return;
                                        }
                                    }
                                    pendingQueue.offer(ee);
                                } else {
                                    stopTasks();
                                    // Reports the replaced entry's count and type and how long it
                                    // was up, measured from the offset that showItem stamped.
                                    Analytics.getInstance().report(
                                            false,
                                            StringDecoder.decode(new byte[]{}),
                                            StringDecoder.decode(new byte[]{}),
                                            StringDecoder.decode(new byte[]{}),
                                            StringDecoder.decode(new byte[]{}),
                                            String.valueOf(e.count),
                                            StringDecoder.decode(new byte[]{}),
                                            String.valueOf(e.type),
                                            StringDecoder.decode(new byte[]{}),
                                            String.valueOf(System.currentTimeMillis() - e.offset));

                                    previousItem = currentItem;
                                    if (!isReadyToShow()) {
                                        currentItem = null;
                                        if (lll11IllI1.IlI1lIllIl(StringDecoder.decode(new byte[]{}),
                                                StringDecoder.decode(new byte[]{}))) {
                                            throw new UnknownError(StringDecoder.decode(new byte[]{}));
                                        }
                                        return;
                                    }
                                    showNext(info);
                                }
                            }
                        } else {
                            // No card is up: a missing or unready activity lets the entry preempt
                            // at once, and a ready activity only queues it.
                            if (weatherService == null || !weatherService.isReady()) {
                                stopTasks();
                                Analytics.getInstance().report(
                                        false,
                                        StringDecoder.decode(new byte[]{}),
                                        StringDecoder.decode(new byte[]{}),
                                        StringDecoder.decode(new byte[]{}),
                                        StringDecoder.decode(new byte[]{}),
                                        String.valueOf(e.count),
                                        StringDecoder.decode(new byte[]{}),
                                        String.valueOf(e.type),
                                        StringDecoder.decode(new byte[]{}),
                                        String.valueOf(System.currentTimeMillis() - e.offset));

                                previousItem = currentItem;
                                if (!isReadyToShow()) {
                                    currentItem = null;
                                    return;
                                }
                                showNext(info);
                            } else {
                                // The scan rejects a second entry with the same type, so the queue
                                // holds at most one entry per type value from this path.
                                for (PageEntry l : pendingQueue) {
                                    if (l.type == ee.type) {
                                        if (lIIIIIIllI.I11IllI11l(StringDecoder.decode(new byte[]{}), 398214244L)) {
                                            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
                                        }
                                        return;
                                    }
                                }
                                pendingQueue.offer(ee);
                            }
                        }
                    }
                }
            } else {
                AppLog.debug(TAG, StringDecoder.decode(new byte[]{}));
                // A null item pulls the queue head, but only when no card is showing, so a running
                // card is never interrupted by this path.
                if (!isActive()) {
                    if (!pendingQueue.isEmpty()) {
                        ResponseInfo e = pendingQueue.poll();
                        previousItem = currentItem;
                        if (!isReadyToShow()) {
                            currentItem = null;
                            return;
                        }
                        showNext(e);
                    }
                }
            }
            if (IIIIl1lll1.III11I1II1(1047)) {
                throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            // Rethrows the original throwable unchanged, checked or not, instead of wrapping it.
            throw rethrow(t);
        }
    }

    /**
     * Sets currentItem's show delay from the spacing rule, then rejects the item if, once shown
     * after that delay, it would still be up at or past its lastUsed time. Returns true when
     * currentItem is not a PageEntry.
     */
    private boolean isReadyToShow() {
        if (previousItem instanceof PageEntry && (currentItem instanceof PageEntry)) {
            PageEntry ee = (PageEntry) previousItem;
            PageEntry e = (PageEntry) currentItem;
            if (ee.type < 64 && e.type >= 64) {
                // Keep ten minutes between a lower-type entry and the following higher-type one
                long timestamp = System.currentTimeMillis() - ee.length;
                // The delay is the rest of the ten minutes since the earlier entry was hidden (its
                // length field). For example, hidden 240000 ms ago gives 600000 − 240000 = 360000
                // ms; 700000 ms ago gives 0.
                if (timestamp < 600000L) {
                    ((PageEntry) currentItem).setTimestamp(
                            600000L - timestamp);
                } else {
                    ((PageEntry) currentItem).setTimestamp(0L);
                }
            } else {
                ((PageEntry) currentItem).setTimestamp(0L);
            }
        }
        // Start time is now plus the delay, run through TimeUtils2.toMillis on a Calendar. If
        // start plus the hide delay reaches lastUsed the item is refused: start 1000 with hide
        // delay 500 against lastUsed 1400 gives 1500 ≥ 1400, which returns false.
        if (currentItem instanceof PageEntry) {
            PageEntry e = (PageEntry) currentItem;
            long ts = System.currentTimeMillis() + e.getDelay();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(ts);
            long start = TimeUtils2.toMillis(calendar);
            AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}) + System.currentTimeMillis() + " " + e.getDelay() + " " + e.getHideDelay() + " " + e.lastUsed);
            if (start + e.getHideDelay() >= e.lastUsed) {
                AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}));
                if (l1I1l11111_2.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                    throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
                }
                return false;
            }
            AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}));
        }
        if (I1111IlIlI.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    /**
     * Called when the card goes away: it stops the card, records when the current entry was
     * hidden, shifts it to previousItem and then tries the queue head.
     */
    @Override
    public void onDetach(ResponseInfo info) {
        try {
            if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9373)) {
                throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
            AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}) + pendingQueue.size());
            stopTasks();
            if (currentItem != null) {
                ((PageEntry) currentItem).length = System.currentTimeMillis();
                previousItem = currentItem;
                currentItem = null;
            }
            if (!pendingQueue.isEmpty()) {
                ResponseInfo e = pendingQueue.poll();
                if (e != null) {
                    // currentItem has just been set to null, so isReadyToShow skips both PageEntry
                    // checks for this call.
                    if (!isReadyToShow()) {
                        currentItem = null;
                        if (lI1l1lIlIl.IlI1lIllIl(3842)) {
                            throw new EOFException(StringDecoder.decode(new byte[]{}));
                        }
                        return;
                    }
                    showNext(e);
                }
            }
            if (l1I11lII11.Il1llIlI1l(1445)) {
                throw new AccessControlException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Full reset: the current item and every queued entry are discarded and a showing card is
     * dismissed along with its pending show and hide callbacks.
     */
    @Override
    public void onRetry() throws ReflectiveOperationException {
        currentItem = null;
        pendingQueue.clear();
        cancelTasks();
    }

    @Override
    public void onFinish() {
        // Drops entries from the head only while the head's type is below 64 and stops at the
        // first one of 64 or more; entries behind that one are kept whatever their type.
        while (!pendingQueue.isEmpty()) {
            PageEntry e = pendingQueue.peek();
            if (e.type < 64) {
                pendingQueue.poll();
            } else {
                break;
            }
        }
        if (lIIIIIIllI.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setClockView(ClockUpgradeView clockView) {
        if (IIl11lI111.ll1lll1IIl(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        this.clockView = clockView;
    }

    /**
     * Must be called before applyData or refreshStyle, which dereference backgroundImage without a
     * null check; white is the light-mode tint that refreshStyle also uses.
     */
    public void setBackgroundImage(GLImageView img) {
        backgroundImage = img;
        backgroundImage.setColorFilter(Color.WHITE);
    }

    /**
     * Applies the listener to views that already exist and stores it for stubs that applyData
     * inflates later.
     */
    @Override
    public void setOnLongClickListener(GLView.OnLongClickListener l) {
        longClickListener = l;
        if (contentView != null) {
            contentView.setOnLongClickListener(l);
        }
        if (contentLayout != null) {
            contentLayout.setOnLongClickListener(l);
        }
    }

    @Override
    protected void onFinishInflate() throws CharConversionException, EOFException, FileNotFoundException,
            InterruptedIOException, ObjectStreamException, SyncFailedException, UTFDataFormatException,
            UnsupportedEncodingException, BindException, MalformedURLException, NoRouteToHostException,
            PortUnreachableException, UnknownHostException, UnknownServiceException {
        super.onFinishInflate();
        // Marks data as stale so the first restyle shows the empty state until applyData supplies
        // a forecast.
        markNeedsRefresh();
    }

    protected void markNeedsRefresh() {
        if (androidx.appcompat.app.lI1l1lIlIl.Il1I1IIll1(160644071L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        refreshPending = true;
    }

    /**
     * Formats the secondary entry's high and low: the tracking setting picks Celsius, otherwise
     * Fahrenheit, each with its own suffix appended to the base format. Nothing happens before
     * data and views exist.
     */
    public void updateTemperatureText() {
        if (weatherData != null && inflated) {
            String temperatureFormat = StringDecoder.decode(new byte[]{});
            if (SettingsManager.getInstance().isTracking()) {
                temperatureFormat += StringDecoder.decode(new byte[]{});
                temperatureText.setText(String.format(temperatureFormat, weatherData.getCelsiusHigh(), weatherData.getCelsiusLow()));
            } else {
                temperatureFormat += StringDecoder.decode(new byte[]{});
                temperatureText.setText(String.format(temperatureFormat, weatherData.getFahrenheitHigh(), weatherData.getFahrenheitLow()));
            }
        }
    }

    /**
     * Restyles the views, registers with the activity and subscribes the EventBus proxy;
     * onDetachedFromWindow undoes each of these, which keeps the proxy from being registered twice
     * on re-attach.
     */
    @Override
    protected void onAttachedToWindow() {
        try {
            if (I11IIlIll1.I1lIIlIl1l(1239480367L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            super.onAttachedToWindow();
            refreshViews();
            LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
            if (activity != null) {
                activity.setWeatherView(this);
            }
            // Register the event
            EventBus.getDefault().register(eventBusProxy);
            if (eventHost != null) {
                eventHost.removeListener((ObjectHandler) this);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void refreshViews() {
        updateEmptyState();
        refreshStyle();
    }

    /**
     * Empty-state refresh here only rewrites the title text from the current weather text.
     */
    @Override
    public void updateEmptyState() {
        updateTitle();
        if (lI1lII1Il1.I1IllIlII1(StringDecoder.decode(new byte[]{}), 241538892L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Undoes the registrations from onAttachedToWindow and verifyState and clears every pending
     * handler task, so no show or hide task runs after detachment.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (l1I1l11111_2.IlI1lIllIl(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        super.onDetachedFromWindow();
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        if (activity != null) {
            activity.setWeatherView((WeatherBaseView) null);
        }
        SelectAddressManage.getInstance().removeListener(this);
        NetworkMonitor.getInstance().unregister(this);
        NetworkSession.getEventBus().removeListener(NetworkMonitor.getInstance());
        // Unregister proxy
        EventBus.getDefault().unregister(eventBusProxy);
        handler.removeCallbacksAndMessages(null);
        if (eventHost != null) {
            eventHost.removeListener((ObjectHandler) this);
        }
    }

    class WeatherProxyEventBus {
        @Subscribe
        public void onEvent(ImageTarget event) throws BrokenBarrierException {
            WeatherUpgradeView.this.onEvent(event);
            if (Illl1llIIl.I1lIIlIl1l(8061)) {
                throw new InstantiationError(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * Action 0 raises the card above its siblings and action 1 recolors it; other actions, or a
     * card never created, are ignored.
     */
    public void onEvent(ImageTarget event) throws BrokenBarrierException {
        if (upgradeView != null) {
            if (event.getAction() == 0) {
                upgradeView.bringToFront();
            } else if (event.getAction() == 1) {
                if (upgradeView != null) {
                    upgradeView.refreshColors();
                }
            }
        }
    }

    /**
     * Shows the forecast entry at the smallest key: keys are sorted, index 0 fills the main slot,
     * and the stubs are inflated once on the first non-empty data. Null, missing or empty entries
     * return without any change.
     */
    @Override
    public void applyData(ForecastResult data) throws IllegalAccessException, KeyException,
            UnrecoverableEntryException, TimeoutException {
        if (data == null || data.entries == null || data.entries.size() < 1) {
            return;
        }
        dataSource = data.dateRange;
        // Metric units are assumed when the data carries no date range to ask.
        metric = dataSource == null || dataSource.isMetric();
        List keys = new ArrayList<>(data.entries.keySet());
        Collections.sort(keys);
        // The keys must be mutually comparable for Collections.sort; with keys {5, 2, 9} the
        // sorted list is [2, 5, 9], so the main slot shows entry 2.
        weatherInfo = data.entries.get(keys.get(0));
        if (weatherInfo != null) {
            backgroundImage.setVisibility(GLView.GONE);
            if (emptyImage != null) {
                emptyImage.setVisibility(GLView.GONE);
            }
            if (contentLayout == null) {
                // Inflating the stub replaces it in the hierarchy, so this runs only while
                // contentLayout is null; later calls only make it visible.
                contentLayout = (GLRelativeLayout) ((GLViewStub) findViewById(R.id.bgr)).inflate();
                contentLayout.setOnClickListener(this);
                contentLayout.setOnLongClickListener(longClickListener);
                initViews();
            }
            contentLayout.setVisibility(GLView.VISIBLE);

            if (contentView == null) {
                // The secondary stub is inflated once; setting inflated afterwards allows the
                // temperature and icon code to touch its children.
                contentView = ((GLViewStub) findViewById(R.id.bgu)).inflate();
                weatherIcon = findViewById(R.id.bed);
                temperatureText = findViewById(R.id.bec);
                secondaryText = findViewById(R.id.beb);
                Typeface typeface = FontLoader.loadTypeface(getContext().getAssets(), StringDecoder.decode(new byte[]{}));
                textView.setTypeface(typeface);
                temperatureText.setTypeface(typeface);
                secondaryText.setTypeface(typeface);
                contentView.setOnClickListener(this);
                contentView.setOnLongClickListener(longClickListener);
                inflated = true;
            }
            // The secondary block stays invisible, still taking its space, when no desktop
            // activity exists.
            if (DesktopManager.getInstance().getActivity() != null) {
                contentView.setVisibility(GLView.VISIBLE);
            } else {
                contentView.setVisibility(GLView.INVISIBLE);
            }
        }
        super.applyData(data);
        updateTitle();
        // Cleared before refreshStyle so the restyle shows the content instead of the empty state.
        refreshPending = false;
        updateSecondaryItem(data);
        refreshStyle();

        if (lII1ll1lIl.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Shows the second forecast entry in the secondary slot.
     *
     * @param data
     */
    @SuppressWarnings("unchecked")
    private void updateSecondaryItem(ForecastResult data) {
        if (time.temporal.internal.lI1l1lIlIl.l1Il1IIIII(4460)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        if (data == null) {
            if (I1111IlIlI.llIlIIlIII(452079466L)) {
                throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        // With fewer than two entries the secondary slot is left as it was, including weatherData.
        if (data.entries == null || data.entries.size() < 2) {
            return;
        }
        if (secondaryText != null) {
            secondaryText.setVisibility(GLView.VISIBLE);
        }
        List keys = new ArrayList<>(data.entries.keySet());
        Collections.sort(keys);
        // Takes the second smallest key; for sorted keys [2, 5, 9] this is entry 5, next to main
        // entry 2.
        weatherData = data.entries.get(keys.get(1));
        // A bitmap icon is preferred, and the resource icon is the fallback when none is returned;
        // the second argument is true here regardless of the main entry's metric flag.
        Bitmap bitmap = getIconBitmap(weatherData, true);
        if (inflated) {
            if (bitmap != null) {
                weatherIcon.setImageBitmap(bitmap);
            } else {
                weatherIcon.setImageResource(getIconRes(weatherData, true));
            }
        }
        updateTemperatureText();
    }

    @Override
    public void load(ForecastResult data) throws IllegalAccessException, KeyException,
            UnrecoverableEntryException, TimeoutException {
        // Loading is the same as applying the data directly.
        applyData(data);
    }

    @Override
    public void execute() throws InvalidClassException, NoSuchFieldException, SignatureException {
        if (lI1lII1Il1.Il1llIlI1l(173458893L)) {
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        }
        super.execute();
        // Reformats the temperatures after the base class runs, because the unit choice is read
        // only when the text is formatted.
        updateTemperatureText();
    }

    /**
     * Resets every tint, then picks one: dark mode with stale or missing secondary data gets the
     * hint color, special codes get a gray filter, and other dark-mode cases get 0.95 alpha; light
     * mode restores a white background and full alpha. It ends by showing the empty state or the
     * main icon.
     */
    @Override
    public void refreshStyle() {
        super.refreshStyle();
        if (upgradeView != null) {
            upgradeView.refreshColors();
        }
        if (inflated) {
            applyTextStyle(temperatureText);
            applyTextStyle(secondaryText);
            weatherIcon.clearColorFilter();
        }
        backgroundImage.clearColorFilter();
        if (iconView != null) {
            iconView.clearColorFilter();
        }
        if (WallpaperColorCache.isDarkMode) {
            boolean needReverse = false;
            // Dark-mode tinting with the hint color applies when there is no secondary entry yet
            // or the data is marked stale.
            if (weatherData == null || refreshPending) {
                needReverse = true;
            }
            if (needReverse) {
                if (inflated) {
                    weatherIcon.setColorFilter(WallpaperColorCache.hintColor, PorterDuff.Mode.MULTIPLY);
                }
                backgroundImage.setColorFilter(WallpaperColorCache.hintColor);
            }
            if (isSpecialCode(weatherInfo)) {
                if (iconView != null) {
                    iconView.setColorFilter(createGrayFilter(-0.05f));
                }
                // The gray filter is skipped when the hint tint was just applied, so the hint tint
                // wins for weatherIcon and the background, while iconView still gets gray.
                if (!needReverse) {
                    if (inflated) {
                        weatherIcon.setColorFilter(createGrayFilter(-0.05f));
                    }
                    backgroundImage.setColorFilter(createGrayFilter(-0.05f));
                }
            } else {
                if (iconView != null) {
                    iconView.setAlpha(0.95f);
                }
                if (inflated) {
                    weatherIcon.setAlpha(0.95f);
                }
                backgroundImage.setAlpha(0.95f);
            }
        } else {
            if (inflated) {
                weatherIcon.clearColorFilter();
                weatherIcon.setAlpha(1.0f);
            }
            if (iconView != null) {
                iconView.setAlpha(1.0f);
            }
            backgroundImage.setColorFilter(Color.WHITE);
            backgroundImage.setAlpha(1.0f);
        }
        // Stale or missing main data shows the empty state; otherwise the main icon is refreshed
        // only when there is weather text, preferring a bitmap over the resource.
        if (weatherInfo == null || refreshPending) {
            showEmptyState();
        } else if (weatherInfo != null && !TextUtils.isEmpty(getWeatherText())) {
            if (iconView != null) {
                Bitmap bitmap = getIconBitmap(weatherInfo, metric);
                if (bitmap != null) {
                    iconView.setImageBitmap(bitmap);
                } else {
                    iconView.setImageResource(getIconRes(weatherInfo, metric));
                }
            }
        }
    }

    @Override
    public void cancel() throws IOException {
        if (llIll1I1I1.I1I11IIlII(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new IOException(StringDecoder.decode(new byte[]{}));
        }
        // Marks the data stale and restyles, which switches the widget to the empty state until
        // applyData runs again.
        refreshPending = true;
        refreshViews();
    }

    public void setAddressText(GLTextView text) {
        addressText = text;
    }

    /**
     * Shows only the part of the weather text before the first separator match; split treats the
     * separator as a regular expression. addressText must be set beforehand.
     */
    public void updateTitle() {
        addressText.setText(getWeatherText().split(StringDecoder.decode(new byte[]{}))[0]);
    }

    /**
     * Empty weather text or setIP opens the address search; otherwise the tap is reported with
     * lastSource and the notification screen opens with extra value 4.
     */
    public void onAddressTapped(boolean setIP) {
        try {
            if (TextUtils.isEmpty(getWeatherText())) {
                openSearch(StringDecoder.decode(new byte[]{}));
            } else if (setIP) {
                openSearch(StringDecoder.decode(new byte[]{}));
            } else {
                trackEvent(lastSource);
                Intent intent = new Intent(getContext(), NotificationActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}), 4);
                getContext().startActivity(intent);
            }

            if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 435319229L)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void openSearch(String address) throws NoRouteToHostException {
        if (lIll11Illl.lIIllII1l1(475898838L)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
        // Starts the search activity from the view's context with the address as an extra.
        Intent intent = new Intent(getContext(), SearchAddressActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}), address);
        getContext().startActivity(intent);
        if (lII1ll1lIl.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 174524534L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAddressChanged(boolean fromClock) throws SignatureException {
        // Passes the current weather text to the notification screen, adding a flag only when the
        // change came from the clock.
        Intent intent = new Intent(getContext(), NotificationActivity.class);
        Bundle arguments = new Bundle();
        arguments.putString(StringDecoder.decode(new byte[]{}), getWeatherText());
        if (fromClock) {
            arguments.putBoolean(StringDecoder.decode(new byte[]{}), true);
        }
        intent.putExtras(arguments);
        getContext().startActivity(intent);
        if (l11I11I11l.lIIllII1l1(1801)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void trackEvent(String source) throws UTFDataFormatException {
        // The third label depends on refreshPending, so the report tells taps on stale data apart
        // from taps on fresh data.
        Analytics.getInstance().report(
                false, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                refreshPending ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                source,
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        if (l1l1l11III.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 210455442L)) {
            throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Inflates the empty image stub once, chooses the placeholder by whether any weather text
     * exists, and hides both content blocks so only the empty state shows.
     */
    private void showEmptyState() {
        if (emptyImage == null) {
            emptyImage = (GLImageView) ((GLViewStub) findViewById(R.id.bg_)).inflate();
            emptyImage.setOnClickListener(this);
        }
        // With no weather text the title becomes a placeholder string and the background is shown;
        // with text the background is hidden behind the second image.
        if (TextUtils.isEmpty(getWeatherText())) {
            addressText.setText(R.string.b1k);
            emptyImage.setImageResource(R.drawable.zb);
            backgroundImage.setVisibility(GLView.VISIBLE);
        } else {
            emptyImage.setImageResource(R.drawable.zc);
            backgroundImage.setVisibility(GLView.GONE);
        }
        emptyImage.setVisibility(GLView.VISIBLE);

        if (contentView != null) {
            contentView.setVisibility(GLView.GONE);
        }
        if (contentLayout != null) {
            contentLayout.setVisibility(GLView.GONE);
        }
    }

    /**
     * Only with a live, unexpired session and known data: if the source's unit flag differs from
     * the stored one, the widget is restyled so the icons match the new units.
     */
    public void refreshAddressState() {
        if (updater != null) {
            NetworkSession session = updater.getSession();
            if (session != null && !session.isExpired()) {
                if (weatherInfo == null || dataSource == null) {
                    return;
                }
                boolean isMetric = dataSource.isMetric();
                if (isMetric != metric) {
                    metric = isMetric;
                    refreshStyle();
                }
            }
        }
    }

    @Override
    public void onClick(GLView view) {
        try {
            // Each content block sets its own report label before opening the notification screen.
            if (view == contentLayout) {
                lastSource = StringDecoder.decode(new byte[]{});
                onAddressTapped(false);
            } else if (view == contentView) {
                lastSource = StringDecoder.decode(new byte[]{});
                onAddressTapped(false);
            } else if (view == emptyImage) {
                onAddressTapped(false);
            }

            if (Ill11l1I1I.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void start3() {

    }

    private boolean isActive() {
        return active;
    }

    /**
     * Takes the card down without removing its scheduled show and hide callbacks; if the card view
     * was never created, active stays as it is.
     */
    protected void pauseAll() throws InterruptedIOException, NotActiveException {
        if (IlIIll1II1.I1I1l1IlII(247026872L)) {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        }
        if (isActive()) {
            if (upgradeView != null) {
                active = false;
                upgradeView.removeSelf();
            }
        }
        if (I1l11IlI11.I1lIIlIl1l(241439561L)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Removes the card and also cancels the current entry's pending show and hide tasks, which are
     * stored on the entry by scheduleShow and scheduleHide.
     */
    protected void stopTasks() throws InterruptedIOException {
        if (Illl1llIIl.I1lIIlIl1l(5222)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        if (isActive()) {
            if (upgradeView != null) {
                active = false;
                upgradeView.removeSelf();
                if (currentItem != null && (currentItem instanceof PageEntry)) {
                    PageEntry e = (PageEntry) currentItem;
                    handler.removeCallbacks(e.onClick);
                    handler.removeCallbacks(e.onLongClick);
                }
            }
        }
    }

    /**
     * Like stopTasks, except the card is dismissed instead of removed.
     */
    protected void cancelTasks() throws ReflectiveOperationException {
        if (isActive()) {
            if (upgradeView != null) {
                active = false;
                upgradeView.dismiss();
                if (currentItem != null && (currentItem instanceof PageEntry)) {
                    PageEntry e = (PageEntry) currentItem;
                    handler.removeCallbacks(e.onClick);
                    handler.removeCallbacks(e.onLongClick);
                }
            }
        }
        if (IIIIlIll1l.lIIllII1l1(7501)) {
            throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
        }
    }

    protected boolean canShowNext() {
        return true;
    }

    /**
     * Only entries with rangeStart 1 and the pinned flag are scheduled. The argument is tried
     * first, then queued entries are polled in order, and polled entries that do not qualify leave
     * the queue. Nothing happens while a card is up.
     */
    protected void showNext(ResponseInfo item) {
        if (I11I1ll1l1.I1lIIlIl1l(506703567L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        if (!isActive()) {
            // Check current pinned items
            if (item != null && item.rangeStart == 1 && item instanceof PageEntry) {
                PageEntry e = (PageEntry) item;
                if (e.pinned) {
                    tryShowItem(e);
                    return;
                }
            }
            for (int i = 0; i < pendingQueue.size(); ++i) {
                item = pendingQueue.poll();
                if (item != null && item.rangeStart == 1 && item instanceof PageEntry) {
                    PageEntry e = (PageEntry) item;
                    if (e.pinned) {
                        tryShowItem(e);
                        return;
                    }
                }
            }
        }
    }

    /**
     * The show task is stored in the entry's onClick slot so stopTasks, cancelTasks and release
     * can remove it. A delay of zero or less posts it for the next handler turn.
     */
    private void scheduleShow(PageEntry pageEntry) {
        ExpireShowTask task = new ExpireShowTask(pageEntry);
        long delay = pageEntry.getDelay();
        pageEntry.onClick = task;
        AppLog.debug(TAG, StringDecoder.decode(new byte[]{}) + delay);
        if (delay > 0L) {
            handler.postDelayed(task, delay);
        } else {
            handler.post(task);
        }
    }

    /**
     * The hide task goes into the entry's onLongClick slot for the same cancellation paths; its
     * delay counts from the moment the card was shown.
     */
    private void scheduleHide(PageEntry pageEntry) {
        ExpireHideTask task = new ExpireHideTask();
        long delay = pageEntry.getHideDelay();
        AppLog.debug(TAG, StringDecoder.decode(new byte[]{}) + delay);
        pageEntry.onLongClick = task;
        if (delay > 0L) {
            handler.postDelayed(task, delay);
        } else {
            handler.post(task);
        }
    }

    /**
     * Schedules the entry only when no card is up; otherwise the entry is not kept anywhere.
     */
    private void tryShowItem(PageEntry pageEntry) {
        try {
            if (!isActive() && pageEntry != null) {
                scheduleShow(pageEntry);
                if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 320469723L)) {
                    throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
                }
            } else if (Illl1llIIl.I1lIIlIl1l(9490)) {
                throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Binds the entry to the card, placed on the anchor page, and marks the card active last. The
     * first showing of an entry also stamps its start time, appends to the stored timestamp log
     * and sends reports.
     */
    private void showItem(PageEntry pageEntry) {
        try {
            if (I1111IlIlI.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 172119769L)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            currentItem = pageEntry;
            if (upgradeView == null) {
                upgradeView = (NotificationCardView) LayoutInflater.from(getContext())
                        .inflate(R.layout.vo, null);
            }
            upgradeView.setListener(this);
            placeOverlay(getLeft(), getTop(), getRight(), getBottom());
            upgradeView.bind(pageEntry);
            // dirty keeps re-showings of the same entry, such as through release, from re-stamping
            // offset or reporting again.
            if (!pageEntry.dirty) {
                pageEntry.offset = System.currentTimeMillis();
                String timestampLog = SettingsManager.getInstance().getTimestamps();
                if (TextUtils.isEmpty(timestampLog)) {
                    SettingsManager.getInstance().setTimestamps(String.valueOf(System.currentTimeMillis()));
                } else {
                    // The log grows by one separator-joined time per first showing; an empty log
                    // starts with a bare time.
                    timestampLog += StringDecoder.decode(new byte[]{}) + String.valueOf(System.currentTimeMillis());
                    SettingsManager.getInstance().setTimestamps(timestampLog);
                }
                Analytics.getInstance().report(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), "" + pageEntry.getKey(),
                        StringDecoder.decode(new byte[]{}), (new SimpleDateFormat(StringDecoder.decode(new byte[]{}))).format(new Date()));
                Analytics.getInstance().report(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(pageEntry.count),
                        StringDecoder.decode(new byte[]{}), String.valueOf(pageEntry.type),
                        StringDecoder.decode(new byte[]{}), (new SimpleDateFormat(StringDecoder.decode(new byte[]{}))).format(new Date()));
                SettingsManager.getInstance().setIndex(pageEntry.type);
                pageEntry.dirty = true;
            }

            active = true;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The card follows the widget on each layout pass, but only while it is showing.
        if (isActive()) {
            placeOverlay(left, top, right, bottom);
        }
        if (lIIIlI1III.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 179559751L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Places the card on the anchor page identified by the tag's endMs, directly under the widget
     * and as wide as it. It does nothing while either screen coordinate is zero or no activity
     * exists.
     */
    private void placeOverlay(int left, int top, int right, int bottom) {
        try {
            int[] location = new int[2];
            getLocationOnScreen(location);
            if (location[0] == 0 || location[1] == 0) {
                return;
            }

            LauncherActivity2 mActivity = DesktopManager.getInstance().getActivity();
            if (mActivity == null) {
                if (Il1llII1ll.IlIIllIlIl(244897330L)) {
                    throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }

            ContentRecord ope = (ContentRecord) getTag();
            // A tag without an anchor id (endMs of -1) leaves the card where it is.
            if (ope != null && ope.endMs != -1L) {
                long anchorId = ((ContentRecord) getTag()).endMs;
                AnchorView page = mActivity.getModel().findAnchor(anchorId);
                if (page != null) {
                    if (upgradeView != null) {
                        // Remove the view from current page
                        GLViewGroup parent = (GLViewGroup) upgradeView.getParent();
                        // The card is detached from its old parent first, because a view can have
                        // only one parent when the page attaches it.
                        if (parent != null) {
                            parent.removeView(upgradeView);
                        }
                    }
                    // For left 40, right 400 and bottom 300, the card is 360 px wide at (40, 300),
                    // with the fixed height from the dimension resource.
                    GridLayoutParams params = new GridLayoutParams(getLayoutParams());
                    params.height = getContext().getResources().getDimensionPixelSize(R.dimen.a95);
                    params.width = right - left;
                    params.setPixelX(left);
                    params.setPixelY(bottom);
                    upgradeView.setLayoutParams(params);
                    page.attachView(upgradeView);
                    upgradeView.bringToFront();
                }
            } else if (IIIIlIll1l.I1lIIlIl1l(5090)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void handleRequest(ChildrenProvider host, Object data, int opType)
            throws InterruptedIOException, NotActiveException {
        // Any host request hides a showing card; its scheduled callbacks stay posted.
        pauseAll();
    }

    /**
     * Drops the current page entry once it has been shown for five minutes, otherwise shows it again.
     */
    @Override
    public void release() {
        if (currentItem != null && (currentItem instanceof PageEntry)) {
            long offset = ((PageEntry) currentItem).offset;
            // The limit is 5 × 60 × 1000 = 300000 ms; an entry first shown 200000 ms ago is sent
            // through showNext instead of being dropped.
            if (System.currentTimeMillis() - offset >= 5 * 60 * 1000L) {
                if (currentItem != null && (currentItem instanceof PageEntry)) {
                    PageEntry e = (PageEntry) currentItem;
                    handler.removeCallbacks(e.onClick);
                    handler.removeCallbacks(e.onLongClick);
                    currentItem = null;
                }
            } else if (canShowNext()) {
                showNext(currentItem);
            }
        }
        if (I1lllI1l1l.I1lIIlIl1l(303150017L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void verifyState() {
        try {
            if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 433711303L)) {
                throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
            }
            // The location updater is created once and reused; receivers and updates are started
            // on every call.
            if (updater == null) {
                updater = new LocationUpdater(this);
            }
            updater.registerReceiver3();
            updater.startUpdates(false);
            ClockAppLookup.getInstance().register(StringDecoder.decode(new byte[]{}), this);
            SelectAddressManage.getInstance().addListener(this);
            NetworkSession.getEventBus().addListener(NetworkMonitor.getInstance());
            NetworkMonitor.getInstance().register(this);

            if (lIlIllIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so any throwable, checked ones
     * included, leaves without wrapping; the return type lets callers write throw rethrow(t) so
     * the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class ExpireShowTask implements Runnable {
        final PageEntry entry;

        public ExpireShowTask(PageEntry pageEntry) {
            entry = pageEntry;
        }

        @Override
        public void run() {
            AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            // Runs on the handler after the show delay and does nothing if another card came up in
            // the meantime.
            if (!isActive() && canShowNext()) {
                showItem(entry);
                // The hide is scheduled only after the entry is really shown, so its delay
                // measures time on screen.
                scheduleHide(entry);
            }
            if (IIlII1IIll.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 1214690759L)) {
                throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    class ExpireHideTask implements Runnable {
        @Override
        public void run() {
            try {
                // Only acts when a card is up: it dismisses it, records the hide time for the
                // ten-minute rule, reports the time on screen from offset, and clears currentItem
                // so the next entry can show.
                if (isActive() && upgradeView != null) {
                    PageEntry ee = (PageEntry) currentItem;
                    // cancelTasks also clears active and removes this entry's show and hide
                    // callbacks before the report is sent.
                    cancelTasks();
                    if (ee != null) {
                        ee.length = System.currentTimeMillis();
                        Analytics.getInstance().report(
                                false,
                                StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}),
                                String.valueOf(ee.count),
                                StringDecoder.decode(new byte[]{}),
                                String.valueOf(ee.type),
                                StringDecoder.decode(new byte[]{}),
                                String.valueOf(System.currentTimeMillis() - ee.offset));
                    }
                    currentItem = null;
                }
                if (l1II1l11Il.l11II1lI1I(StringDecoder.decode(new byte[]{}), 170900601L)) {
                    throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Same pass-through rethrow as the outer class, declared here for this task's run method.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
