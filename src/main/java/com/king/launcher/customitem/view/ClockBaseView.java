/*
 * Shows a home-screen clock made of time, date, weekday and optional AM/PM text views, refreshed
 * by a shared looper task and by a broadcast receiver. initViews must run first: it builds the
 * formatters, finds the child views, applies wallpaper-derived colors and shadows and creates the
 * receiver that the attach and detach callbacks register and unregister. updateTime formats the
 * current moment in the default time zone and splits the result between the time and date views.
 * Clicks on the time view refresh a cached setting through CityStorage and log an analytics event,
 * and touches are swallowed while ItemSource reports a block.
 */
package com.king.launcher.customitem.view;

import org.greenrobot.eventbus.EventBus;

import app.log2.AppLog;

import app.tracing.TraceHelper;

import ui.text.FontLoader;

import app.wallpaper.WallpaperColorCache;

import app.color.CityStorage;

import app.ui.widget3.ShadowTextView;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.bytedance.R;
import com.king.launcher.ItemSource;
import com.king.launcher.customitem.CustomItemLooper;
import com.king.launcher.DragController;
import com.king.launcher.ObjectHandler;
import com.king.launcher.ChildrenProvider;
import com.king.launcher.DesktopManager;
import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLLinearLayout;
import com.sys.gl.widget.GLTextView;
import com.sys.launcher.utils.BackgroundExecutor;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import app.settings.prefs.SettingsManager;

import util.strings.text.StringDecoder;

import app.weather.location.Counter;

import app.analytics.events.Analytics;

public class ClockBaseView extends GLLinearLayout implements ObjectHandler, GLView.OnClickListener, GLView.OnLongClickListener {
    private static final String logTag = StringDecoder.decode(new byte[]{});
    public ShadowTextView timeView;
    public GLTextView amPmView;
    public GLTextView dateView;
    public GLTextView weekdayView;
    private String[] weekdayNames;

    /**
     * Style 3 is DateFormat.SHORT in the default locale; matchesKnownFormat compares its output
     * with the pattern formatters to decide which time pattern updateTime uses.
     */
    private DateFormat dateFormat = DateFormat.getDateInstance(3);
    /**
     * One formatter per entry of patterns, filled in by initViews in the same order.
     */
    private SimpleDateFormat[] patternFormats;
    private static final String[] patterns = {};
    /**
     * Runs on every looper tick while attached; the work is posted to this view's queue instead of
     * being done inline, and refresh runs after the new time is on screen.
     */
    private CustomItemLooper.LooperTask looperTask = new CustomItemLooper.LooperTask() {
        @Override
        public void execute() {
            post(new Runnable() {
                @Override
                public void run() {
                    updateTime();
                    refresh();
                }
            });
        }
    };
    /**
     * Hook for subclasses, called after each tick's updateTime; it does nothing here.
     */
    protected void refresh(){}
    private DragController attachListener;
    /**
     * Computed once in initViews from the current date, so a later locale change is not picked up
     * until initViews runs again.
     */
    private boolean matchesPattern=false;
    private SimpleDateFormat timeFormat;
    protected Calendar calendar=Calendar.getInstance();
    private String cachedValue;
    /**
     * Created in initViews; its registration is tied to attach and detach, so initViews must run
     * before the view is attached for register and unregister to pair up.
     */
    private BroadcastReceiver screenLockReceiver;
    private IntentFilter screenFilter;
    public ClockBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClockBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAttachListener(DragController listener) {
        attachListener = listener;
    }

    public void initViews() {
        // Each pattern is applied to its own formatter so matchesKnownFormat can format the same
        // date with every pattern and compare the results.
        patternFormats = new SimpleDateFormat[patterns.length];
        for (int index = 0; index < patterns.length; index++) {
            patternFormats[index] = new SimpleDateFormat();
            patternFormats[index].applyPattern(patterns[index]);
        }

        Typeface medium = FontLoader.load(getContext().getAssets(), StringDecoder.decode(new byte[]{}));

        timeFormat = new SimpleDateFormat();
        matchesPattern = matchesKnownFormat(new Date(System.currentTimeMillis()));
        timeView = findViewById(R.id.time);
        dateView = findViewById(com.launcher.light.theme3d.R.id.afw);
        amPmView = findViewById(com.launcher.light.theme3d.R.id.eg);
        weekdayView = findViewById(com.launcher.light.theme3d.R.id.bhd);
        weekdayNames = getResources().getStringArray(com.launcher.light.theme3d.R.array.c);

        // The weekday view's left margin is set to the time view's shadow radius, truncated to int
        // (a radius of 4.7 gives 4).
        GLLinearLayout.LayoutParams dateParams = (GLLinearLayout.LayoutParams) weekdayView.getLayoutParams();
        dateParams.leftMargin = (int) timeView.getShadowRadius();
        weekdayView.setLayoutParams(dateParams);

        dateView.setTypeface(medium);
        dateView.setTextColor(WallpaperColorCache.bodyColor);

        weekdayView.setTypeface(medium);
        weekdayView.setTextColor(WallpaperColorCache.bodyColor);

        timeView.setTextColor(WallpaperColorCache.bodyColor);

        // A shadow color of 0 is fully transparent, so dark mode keeps the shadow geometry but
        // draws no visible shadow.
        if (WallpaperColorCache.isDarkMode) {
            dateView.setShadowLayer(WallpaperColorCache.shadowLarge.radius, WallpaperColorCache.shadowLarge.dx, WallpaperColorCache.shadowLarge.dy, 0);
            weekdayView.setShadowLayer(WallpaperColorCache.shadowLarge.radius, WallpaperColorCache.shadowLarge.dx, WallpaperColorCache.shadowLarge.dy, 0);
            timeView.setShadow(WallpaperColorCache.shadowLarge.radius, WallpaperColorCache.shadowLarge.dx, WallpaperColorCache.shadowLarge.dy, 0);
            if (amPmView != null) {
                amPmView.setShadowLayer(WallpaperColorCache.shadowLarge.radius, WallpaperColorCache.shadowLarge.dx, WallpaperColorCache.shadowLarge.dy, 0);
            }
        } else {
            weekdayView.setShadowLayer(WallpaperColorCache.shadowLarge.radius, WallpaperColorCache.shadowLarge.dx, WallpaperColorCache.shadowLarge.dy, WallpaperColorCache.shadowLarge.color);
            timeView.setShadow(WallpaperColorCache.shadowLarge.radius, WallpaperColorCache.shadowLarge.dx, WallpaperColorCache.shadowLarge.dy, WallpaperColorCache.shadowLarge.color);
            if (amPmView != null) {
                amPmView.setShadowLayer(WallpaperColorCache.shadowLarge.radius, WallpaperColorCache.shadowLarge.dx, WallpaperColorCache.shadowLarge.dy, WallpaperColorCache.shadowLarge.color);
            }
        }

        // Fills in the text once so the clock shows the time before the first looper tick.
        updateTime();

        timeView.setOnClickListener(this);
        timeView.setOnLongClickListener(this);

        // The two actions are matched in MyScreenLockReceiver: the first triggers updateTime and
        // the second is ignored.
        screenFilter = new IntentFilter();
        screenFilter.addAction(StringDecoder.decode(new byte[]{}));
        screenFilter.addAction(StringDecoder.decode(new byte[]{}));
        screenLockReceiver = new MyScreenLockReceiver();
    }

    /**
     * Reapplies text colors and shadows from WallpaperColorCache; unlike initViews, it also sets
     * the AM/PM color and the date view's shadow in the light branch.
     */
    public void updateColors() {

        dateView.setTextColor(WallpaperColorCache.bodyColor);

        weekdayView.setTextColor(WallpaperColorCache.bodyColor);

        timeView.setTextColor(WallpaperColorCache.bodyColor);

        if (amPmView != null) {
            amPmView.setTextColor(WallpaperColorCache.bodyColor);
        }

        if (WallpaperColorCache.isDarkMode) {
            dateView.setShadowLayer(WallpaperColorCache.shadowLarge.radius, WallpaperColorCache.shadowLarge.dx, WallpaperColorCache.shadowLarge.dy, 0);
            weekdayView.setShadowLayer(WallpaperColorCache.shadowLarge.radius, WallpaperColorCache.shadowLarge.dx, WallpaperColorCache.shadowLarge.dy, 0);
            timeView.setShadow(WallpaperColorCache.shadowLarge.radius, WallpaperColorCache.shadowLarge.dx, WallpaperColorCache.shadowLarge.dy, 0);
            if (amPmView != null) {
                amPmView.setShadowLayer(WallpaperColorCache.shadowLarge.radius, WallpaperColorCache.shadowLarge.dx, WallpaperColorCache.shadowLarge.dy, 0);
            }
        } else {
            dateView.setShadowLayer(WallpaperColorCache.shadowLarge.radius, WallpaperColorCache.shadowLarge.dx, WallpaperColorCache.shadowLarge.dy, WallpaperColorCache.shadowLarge.color);
            weekdayView.setShadowLayer(WallpaperColorCache.shadowLarge.radius, WallpaperColorCache.shadowLarge.dx, WallpaperColorCache.shadowLarge.dy, WallpaperColorCache.shadowLarge.color);
            timeView.setShadow(WallpaperColorCache.shadowLarge.radius, WallpaperColorCache.shadowLarge.dx, WallpaperColorCache.shadowLarge.dy, WallpaperColorCache.shadowLarge.color);
            if (amPmView != null) {
                amPmView.setShadowLayer(WallpaperColorCache.shadowLarge.radius, WallpaperColorCache.shadowLarge.dx, WallpaperColorCache.shadowLarge.dy, WallpaperColorCache.shadowLarge.color);
            }
        }
        // Notifies EventBus subscribers of the default bus after the colors have been applied.
        EventBus.getDefault().post(new Counter(1));
    }

    /**
     * Formats d with the locale's short date style, strips some separator substrings and all
     * spaces, then returns true at the first pattern formatter whose output equals the stripped
     * text. Any exception is logged and yields false.
     */
    private boolean matchesKnownFormat(Date d) {
        try {
            String format;
            format = dateFormat.format(d);
            if (format.contains(StringDecoder.decode(new byte[]{}))) {
                // replaceAll treats its first argument as a regular expression, so the removed
                // text is matched as a regex, not literally.
                format = format.replaceAll(StringDecoder.decode(new byte[]{}), "");
            }
            if (format.contains(StringDecoder.decode(new byte[]{}))) {
                format = format.replaceAll(StringDecoder.decode(new byte[]{}), "");
            }
            if (format.contains(StringDecoder.decode(new byte[]{}))) {
                format = format.replaceAll(StringDecoder.decode(new byte[]{}), "");
            }
            if (format.contains(StringDecoder.decode(new byte[]{}))) {
                format = format.replaceAll(StringDecoder.decode(new byte[]{}), "");
            }
            if (format.contains(" ")) {
                format = format.replaceAll(" ", "");
            }

            for (int index = 0; index < patterns.length; index++) {
                if (format.equals(patternFormats[index].format(d))) {
                    return true;
                }
            }
        } catch (Exception e) {
            AppLog.error(logTag, StringDecoder.decode(new byte[]{}), e);
        }
        return false;
    }
    /**
     * Chooses one of four patterns from matchesPattern and the system 24-hour setting, then
     * formats the current moment in the current default time zone, so a time-zone change shows up
     * on the next call.
     */
    public void updateTime() {
        if (matchesPattern){
            timeFormat.applyPattern(android.text.format.DateFormat.is24HourFormat(getContext()) ?
                    StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}));
        } else {
            timeFormat.applyPattern(android.text.format.DateFormat.is24HourFormat(getContext()) ?
                    StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}));
        }
        // The zone is read on every call and set on both the formatter and the calendar so the
        // text and the weekday agree.
        TimeZone tz = TimeZone.getDefault();
        timeFormat.setTimeZone(tz);
        calendar.setTimeZone(tz);
        calendar.setTimeInMillis(System.currentTimeMillis());
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so weekdayNames needs seven entries
        // starting with Sunday; Wednesday gives 4 and index 3.
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        String weekday = weekdayNames[day - 1];
        Date now = calendar.getTime();
        String dateTimeStr = timeFormat.format(now);
        // The chosen pattern must produce text that the separator splits into date first and time
        // second; with fewer than two parts, strings[1] throws.
        String[] strings = dateTimeStr.split(StringDecoder.decode(new byte[]{}));
        timeView.setText(strings[1]);
        dateView.setText(strings[0]);
        weekdayView.setText(weekday);
        // Optional view: layouts without an AM/PM view skip this block.
        if (amPmView != null && getContext() != null) {
            if (!android.text.format.DateFormat.is24HourFormat(
                    getContext())) {
                amPmView.setVisibility(View.VISIBLE);
                updateAmPm();
                // HOUR_OF_DAY runs 0 to 23, so 12 through 23 take the first text and 0 through 11
                // the second; for example, 13 gives the first and 11 the second.
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                if (hour >= 12) {
                    amPmView.setText(StringDecoder.decode(new byte[]{}));
                } else {
                    amPmView.setText(StringDecoder.decode(new byte[]{}));
                }

            } else{
                // INVISIBLE, not GONE, keeps the view's space in the layout in 24-hour mode.
                amPmView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Reapplies the AM/PM color and shadow on each updateTime call in 12-hour mode, so a wallpaper
     * change reaches this view on the next tick without updateColors.
     */
    private void updateAmPm() {
        if (amPmView != null) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + WallpaperColorCache.bodyColor);
            amPmView.setTextColor(WallpaperColorCache.bodyColor);
        }
        if(WallpaperColorCache.isDarkMode){
            if(amPmView != null) {
                amPmView.setShadowLayer(WallpaperColorCache.shadowLarge.radius, WallpaperColorCache.shadowLarge.dx, WallpaperColorCache.shadowLarge.dy,0);
            }
        } else {
            if (amPmView != null) {
                amPmView.setShadowLayer(WallpaperColorCache.shadowLarge.radius, WallpaperColorCache.shadowLarge.dx, WallpaperColorCache.shadowLarge.dy, WallpaperColorCache.shadowLarge.color);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering here and removing in onDetachedFromWindow keeps the drag controller, the
        // looper and the receiver tied to the time the view is on screen.
        if (attachListener != null) {
            attachListener.addListener(this);
        }
        CustomItemLooper.getInstance().addTask(looperTask);
        if (screenLockReceiver != null && screenFilter != null) {
            // On API 34 and above, a context-registered receiver must be given an explicit
            // exported flag, so the three-argument overload is used there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // The receiver is registered on the context from DesktopManager, the same one used
                // to unregister it on detach.
                DesktopManager.getInstance().getContext().registerReceiver(screenLockReceiver, screenFilter, Context.RECEIVER_EXPORTED);
            } else {
                DesktopManager.getInstance().getContext().registerReceiver(screenLockReceiver, screenFilter);
            }
        }
    }
    /**
     * Uses the value from SettingsManager when present and saves it to CityStorage. Otherwise it
     * loads it from CityStorage on a new thread, then persists the result through
     * BackgroundExecutor.
     */
    public void loadCachedValue(Context context) {
        String value = SettingsManager.getInstance().getCachedValue();
        cachedValue = value;
        if (value == null){
            // Look the value up off the main thread, then store it back
            new Thread(new Runnable() {
                @Override
                public void run() {
                    cachedValue = CityStorage.load(context);
                    BackgroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // A null load clears CityStorage and stores an empty string, which is
                            // non-null, so later calls take the direct branch instead of starting
                            // another lookup.
                            if (cachedValue == null) {
                                CityStorage.clear(context);
                                SettingsManager.getInstance().setCachedValue("");
                            } else {
                                CityStorage.save(context, cachedValue);
                                SettingsManager.getInstance().setCachedValue(cachedValue);
                            }
                        }
                    });
                }
            }).start();
        } else CityStorage.save(context, value);
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (attachListener != null) {
            // Casts to ObjectHandler to pick the overload that matches the addListener call in
            // onAttachedToWindow.
            attachListener.removeListener((ObjectHandler) this);
        }
        CustomItemLooper.getInstance().removeTask(looperTask);
        if (screenLockReceiver != null) {
            // Unregistering a receiver that was never registered throws, which is why initViews
            // has to run before the first attach.
            DesktopManager.getInstance().getContext().unregisterReceiver(screenLockReceiver);
        }
    }

    @Override
    public boolean onLongClick(GLView v) {
        // Forwards a long press on the time view to this layout's own long-click handling;
        // returning false reports the event as not consumed.
        performLongClick();
        return false;
    }

    @Override
    public void onClick(GLView view) {
        int id = view.getId();
        // Only the time view has this listener set in initViews, but the id is still checked
        // before acting.
        if (id == R.id.time) {
            loadCachedValue(getContext());
            // The last argument records whether the system uses 24-hour time at the moment of the
            // click.
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), android.text.format.DateFormat.is24HourFormat(getContext()) ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void handleRequest(ChildrenProvider viewGroup, Object arg0, int action) {

    }

    @Override
    public void release() {

    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While ItemSource reports a block for 1, every touch is consumed here and never reaches
        // the children, so clicks and long clicks on the time view do not fire.
        if (ItemSource.getInstance().isBlocked(1)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Inner class, so it calls updateTime on the enclosing clock view.
     */
    class MyScreenLockReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent returns before any trace is opened, which keeps beginTrace and
            // endTrace calls balanced.
            if (intent == null) return;
            String action = intent.getAction();

            // The outer trace wraps the whole handler, and the inner one closes before it, so the
            // nesting stays balanced on every branch.
            TraceHelper.beginTrace(this, action);
            if (StringDecoder.decode(new byte[]{}).equals(action)) {
                AppLog.verbose(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                TraceHelper.beginTrace(this, StringDecoder.decode(new byte[]{}));
                updateTime();
                TraceHelper.endTrace();
            } else if (StringDecoder.decode(new byte[]{}).equals(action)) {

            }
            TraceHelper.endTrace();
        }
    }
}
