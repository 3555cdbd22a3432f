/*
 * Clock view built on ClockBaseView that adds a title text, an icon and a weather sub-view.
 * initViews finds these views, styles the title from WallpaperColorCache and makes this view the
 * click and long-click listener; updateColors re-applies that styling. A title tap goes to the
 * weather view, and taps on two other ids try to open a clock app from a fallback component list,
 * with an analytics event. While attached, the view is registered as a user-present listener.
 * handleRequest and release forward AlertClockAppWidget drags to the weather view, and
 * pendingWidgetUpdate links the two calls.
 */
package com.king.launcher.customitem.view;

import org.greenrobot.eventbus.EventBus;

import app.device.state.AssetComponentLoader;
import app.device.state.ComponentEntry;

import app.render.scene.AppConfigStore;

import ui.text.FontLoader;

import app.wallpaper.WallpaperColorCache;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.l11I11I11l;

import com.king.launcher.customitem.AlertClockAppWidget;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.ChildrenProvider;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLImageView;
import com.sys.gl.widget.GLTextView;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.lI1l1lIlIl;
import java.util.List;

import util.strings.text.StringDecoder;

import app.weather.location.Counter;

import app.analytics.events.Analytics;

public class ClockUpgradeView extends ClockBaseView implements UserPresentListener {

    private GLImageView iconView;
    private GLTextView titleView;
    private WeatherUpgradeView weatherView;
    /**
     * Set when handleRequest forwarded a drag to the weather view. release checks it to choose
     * between releasing the weather view and posting Counter(0), then clears it.
     */
    private boolean pendingWidgetUpdate;

    public ClockUpgradeView(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
    }

    public ClockUpgradeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() throws CharConversionException, EOFException, FileNotFoundException,
          InterruptedIOException, ObjectStreamException, SyncFailedException, UTFDataFormatException,
          UnsupportedEncodingException, BindException, MalformedURLException, NoRouteToHostException,
          PortUnreachableException, UnknownHostException, UnknownServiceException {
        super.onFinishInflate();
        // Runs after the base inflate step so that the views it looks up exist.
        initViews();
    }

    @Override
    @lombok.SneakyThrows
    public void initViews() {
        try {
            if (III1I1lllI.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 369710663L)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            // The base views set up here are used below, where dateView and weekdayView get
            // listeners.
            super.initViews();

            titleView = findViewById(R.id.z6);

            Typeface tf = FontLoader.load(getContext().getAssets(), StringDecoder.decode(new byte[]{}));
            titleView.setTypeface(tf);
            titleView.setTextColor(WallpaperColorCache.bodyColor);

            if (WallpaperColorCache.isDarkMode) {
                // In dark mode the shadow colour is 0, fully transparent in Android's ARGB
                // colours, so the radius and offset stay but no shadow shows.
                titleView.setShadowLayer(WallpaperColorCache.shadowLarge.radius, WallpaperColorCache.shadowLarge.dx, WallpaperColorCache.shadowLarge.dy, 0);
            } else {
                titleView.setShadowLayer(WallpaperColorCache.shadowLarge.radius, WallpaperColorCache.shadowLarge.dx, WallpaperColorCache.shadowLarge.dy, WallpaperColorCache.shadowLarge.color);
            }

            iconView = findViewById(R.id.b7q);
            weatherView = findViewById(R.id.bgx);
            // The weather view gets the title and icon views so that it can set their text and
            // image itself.
            weatherView.setAddressText(titleView);
            weatherView.setBackgroundImage(iconView);
            weatherView.setOnLongClickListener(this);
            weatherView.setClockView(this);

            titleView.setOnClickListener(this);
            dateView.setOnClickListener(this);
            weekdayView.setOnClickListener(this);
            titleView.setOnLongClickListener(this);
            dateView.setOnLongClickListener(this);
            weekdayView.setOnLongClickListener(this);
            if (lI1l1lIlIl.IIIIIlIllI(2628)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void updateColors() {
        // Must run after initViews, since titleView and weatherView are dereferenced without a
        // check.
        super.updateColors();

        titleView.setTextColor(WallpaperColorCache.bodyColor);
        if (WallpaperColorCache.isDarkMode) {
            titleView.setShadowLayer(WallpaperColorCache.shadowLarge.radius, WallpaperColorCache.shadowLarge.dx, WallpaperColorCache.shadowLarge.dy, 0);
        } else {
            titleView.setShadowLayer(WallpaperColorCache.shadowLarge.radius, WallpaperColorCache.shadowLarge.dx, WallpaperColorCache.shadowLarge.dy, WallpaperColorCache.shadowLarge.color);
        }
        weatherView.refreshStyle();
    }

    @Override
    protected void refresh() {
        // Guarded because refresh may be called before initViews has set weatherView.
        if (weatherView != null) {
            weatherView.refreshAddressState();
        }
    }

    /**
     * Called by the desktop when it puts this clock on a page: the AM/PM mark follows the wallpaper's colours
     * (ClockBaseView sets them when it shows the time), and the desktop keeps the clock it is handed back to
     * refresh it with the others.
     */
    public ClockUpgradeView updateAmPm() {
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        LauncherActivity2 l = DesktopManager.getInstance().getActivity();
        // Registration happens on each attach and is undone in onDetachedFromWindow.
        l.addUserPresentListener(this);
        super.onAttachedToWindow();

        setBackground(AppConfigStore.getInstance().getDrawable(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{})));
    }

    @Override
    protected void onDetachedFromWindow() {
        LauncherActivity2 o = DesktopManager.getInstance().getActivity();
        if (o != null) {
            o.removeUserPresentListener();
        }

        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(GLView view) {
        // The base class handles the click first, and this view then acts on its own ids.
        super.onClick(view);

        if (view.getId() == R.id.z6) {
            weatherView.onAddressTapped(false);
        }
        else if (view.getId() == R.id.afw || view.getId() == R.id.bhd) {
            openClockApp();
        }
    }

    private void openClockApp() {
        // For each entry whose name equals a fixed name, it first tries an intent for the exact
        // component, then the package's launch intent. The first one that resolves is started and
        // tracked with its package, and break leaves i below the size. Any exception while
        // building, resolving or starting an intent is swallowed, and the loop goes on. If no
        // start succeeds, or the list is empty, i equals the size and a fixed target is tracked.
        List<ComponentEntry> entries = AssetComponentLoader.loadFallbackComponents(getContext());
        int i;
        for (i = 0; i < entries.size(); i++) {
            ComponentEntry entry = entries.get(i);
            if (entry != null) {
                if (!TextUtils.isEmpty(entry.name) && entry.component != null) {
                    if (StringDecoder.decode(new byte[]{}).equals(entry.name)) {
                        try {
                            Intent intent = new Intent();
                            intent.setComponent(entry.component);
                            String packageName = entry.component.getPackageName();
                            if (canResolve(intent)) {
                                mContext.startActivity(intent);
                                trackLaunch(packageName);
                                break;
                            }

                            intent = getContext().getPackageManager().getLaunchIntentForPackage(packageName);
                            if (canResolve(intent)) {
                                mContext.startActivity(intent);
                                trackLaunch(packageName);
                                break;
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }

        if (i >= entries.size()) {
            trackLaunch(StringDecoder.decode(new byte[]{}));
        }
        if (IlIIll1II1.lIIllII1l1(174697639L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Sends an analytics event with the launched target.
     */
    private void trackLaunch(String target) {
        Analytics
              .getInstance()
              .track(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), target);
    }

    private boolean canResolve(Intent intent) throws UnknownHostException {

        if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 1747)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        // True when at least one activity matches; MATCH_DEFAULT_ONLY limits the query to
        // activities that accept CATEGORY_DEFAULT, which startActivity needs.
        boolean validIntent = getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;

        if (androidx.arch.core.internal.lI1l1lIlIl.II1II1lllI(3219)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
        return validIntent;
    }

    public WeatherBaseView getWeatherView() {
        try {
            if (l11I11I11l.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            // Null until initViews has run.
            WeatherUpgradeView view = this.weatherView;

            if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 2818)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            return view;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    @lombok.SneakyThrows
    public void handleRequest(ChildrenProvider provider, Object dragInfo, int type) {
        if (IIlII1IIll.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 888648638L)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
        // The base class handles the request first. Only AlertClockAppWidget items are then
        // forwarded to the weather view.
        super.handleRequest(provider, dragInfo, type);

        if (dragInfo instanceof AlertClockAppWidget) {
            weatherView.handleRequest(provider, dragInfo, type);
            pendingWidgetUpdate = true;
        }
    }

    @Override
    public void release() {
        // The base release always runs first.
        super.release();

        if (pendingWidgetUpdate) {
            weatherView.release();
            pendingWidgetUpdate = false;
        }
        else {
            EventBus.getDefault().post(new Counter(0));
        }
    }

    @Override
    public void onUserPresent() {

    }

    /**
     * The unchecked cast lets a checked throwable pass through undeclared and unwrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
