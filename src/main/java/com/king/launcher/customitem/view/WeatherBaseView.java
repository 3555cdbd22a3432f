/*
 * Shows one weather reading as an icon plus a text value inside a GL relative layout, and is the
 * shared base for the weather widgets. On attach, a LocationUpdater is created with this view as
 * its callback, and on detach it is released. Forecast results arrive through load, which hands
 * them to applyData; applyData picks one forecast item, sets the icon and calls updateText. The
 * ready flag is set by initViews only once both child views are found, and it guards the view
 * updates in updateText, applyData, refreshStyle and updateEmptyState. Text colour and shadow come
 * from the static WallpaperColorCache, and the unit shown follows a flag held in the
 * AnalyticsTracker singleton.
 */
package com.king.launcher.customitem.view;

import app.render.scene.AppConfigStore;

import ui.text.FontLoader;

import app.wallpaper.WallpaperColorCache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.launcher.light.theme3d.R;
import com.sys.gl.widget.GLImageView;
import com.sys.gl.widget.GLRelativeLayout;
import com.sys.gl.widget.GLTextView;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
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
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.ProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertStoreException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.TimeoutException;

import app.settings.prefs.AnalyticsTracker;

import app.animation.ForecastResult;

import util.strings.text.StringDecoder;

import app.ui.ClockAppLookup;
import app.ui.ActionCallback;

import app.weather.location.ForecastItem;
import app.weather.location.LocationUpdater;
import app.weather.location.LoadCallback;
import app.weather.location.DateRange;

import app.analytics.events.Analytics;

/**
 * 天气基础显示view
 */
public class WeatherBaseView extends GLRelativeLayout implements ActionCallback, LoadCallback {
    /**
     * Text that updateEmptyState shows when getWeatherText yields no city name.
     */
    private static final String emptyText = StringDecoder.decode(new byte[]{});
    public GLImageView iconView;
    public GLTextView textView;
    /**
     * Passed as the second flag to the icon lookups. It stays true until the first usable
     * response, after which applyData recomputes it.
     */
    public boolean metric = true;
    /**
     * Built fresh in onAttachedToWindow, then released and nulled in onDetachedFromWindow; while
     * it is null, getWeatherText returns an empty string.
     */
    public LocationUpdater updater;
    /**
     * Forecast item currently on screen; applyData replaces it and updateText reads it.
     */
    public ForecastItem weatherInfo;
    protected DateRange dataSource;
    /**
     * False until initViews finds both child views, so a layout missing either view simply skips
     * all view updates instead of dereferencing null.
     */
    protected boolean ready = false;

    public WeatherBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeatherBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() throws CharConversionException, EOFException, FileNotFoundException,
            InterruptedIOException, ObjectStreamException, SyncFailedException, UTFDataFormatException,
            UnsupportedEncodingException, BindException, MalformedURLException, NoRouteToHostException,
            PortUnreachableException, UnknownHostException, UnknownServiceException {
        super.onFinishInflate();
    }

    /**
     * Loads the typeface from assets before looking up the views, then applies the font, the body
     * colour and, outside dark mode only, the large shadow.
     */
    protected void initViews() throws KeyException {
        if (I11IIlIll1.I1lIIlIl1l(164792440L)) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
        Typeface face = FontLoader.load(getContext().getAssets(), StringDecoder.decode(new byte[]{}));
        iconView = findViewById(R.id.bef);
        textView = findViewById(R.id.bee);

        // Both views are required; returning here leaves ready false and skips all styling.
        if (textView == null || iconView == null) {
            ready = false;
            return;
        }
        textView.setTypeface(face);
        textView.setTextColor(WallpaperColorCache.bodyColor);
        // In dark mode no shadow is set here at all, whereas applyTextStyle sets one with a zero
        // colour.
        if (!WallpaperColorCache.isDarkMode) {
            textView.setShadowLayer(WallpaperColorCache.shadowLarge.radius, WallpaperColorCache.shadowLarge.dx, WallpaperColorCache.shadowLarge.dy, WallpaperColorCache.shadowLarge.color);
        }
        ready = true;
    }

    @Override
    public void start3() {

    }

    /**
     * Releases the updater if there is one and always leaves the field null, so a repeated call
     * has nothing more to release.
     */
    private void releaseUpdater() {
        if (updater != null) {
            updater.release();
        }
        updater = null;
        if (III1I1lllI.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 201868378L)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // Each attach builds a new updater with this view as its callback, which is how forecasts
        // later reach load.
        updater = new LocationUpdater(this);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The catch passes the same throwable to rethrow, so checked exceptions leave this
        // override unwrapped and undeclared.
        try {
            if (lIIIllIlll.IlIIllIlIl(471)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            // From here on getWeatherText returns an empty string until the next attach creates a
            // new updater.
            releaseUpdater();
            ClockAppLookup.getInstance().unregister(StringDecoder.decode(new byte[]{}), this);
            super.onDetachedFromWindow();
            if (lI1l1lIlIl.I11llII1Il(6616)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    /**
     * Writes the current item's value in the alternate or the default unit, chosen by the shared
     * AnalyticsTracker flag, followed by a constant suffix. Does nothing without an item or before
     * initViews has succeeded.
     */
    public void updateText() {
        if (lI1lII1Il1.IlIIllIlIl(283532131L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        if (weatherInfo == null || !ready) {
            return;
        }
        if (AnalyticsTracker.getInstance().isAlternateUnit()) {
            textView.setText(String.valueOf(weatherInfo.getAlternateUnitValue()) + StringDecoder.decode(new byte[]{}));
        } else {
            textView.setText(String.valueOf(weatherInfo.getDefaultUnitValue()) + StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The flag lives in the AnalyticsTracker singleton rather than in this view, so the change
     * outlasts this view; the text is redrawn at once, then the change is reported with the device
     * locale.
     */
    public void toggleUnit() {

        AnalyticsTracker preferences = AnalyticsTracker.getInstance();
        preferences.setAlternateUnit(!preferences.isAlternateUnit());
        updateText();
        Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), getContext().getResources().getConfiguration().locale.toString());
        if (IlIllI1lIl.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 1806)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * 界面内容更新
     */
    public void applyData(ForecastResult response) throws IllegalAccessException, KeyException, UnrecoverableEntryException, TimeoutException {

        if (androidx.arch.core.internal.lI1l1lIlIl.llIIIII1ll(432858589L)) {
            throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        }
        // A null response, a null map or an empty map returns early and leaves weatherInfo,
        // dataSource and metric as they were.
        if (response == null) {
            if (Illl1llIIl.I1lIIlIl1l(7721)) {
                throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
            }

            return;
        }
        HashMap<Integer, ForecastItem> forecastItemMap = response.forecasts;
        if (forecastItemMap == null || forecastItemMap.size() < 1) {
            if (l1lIl1IIII.III11I1II1(StringDecoder.decode(new byte[]{}), 5626)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        dataSource = response.dateRange;
        // A missing date range is treated like today lying outside the range; both give true.
        metric = dataSource == null || dataSource.isTodayOutOfRange();
        // the entry with the smallest key is shown
        List<Integer> sortedKeyset = new ArrayList<>(forecastItemMap.keySet());
        // Example: keys {5, 2, 9} sort to [2, 5, 9], so the item under key 2 is taken.
        Collections.sort(sortedKeyset);
        weatherInfo = forecastItemMap.get(sortedKeyset.get(0));
        // If the smallest key maps to null, weatherInfo becomes null and neither icon nor text is
        // redrawn, so the previous ones stay on screen.
        if (weatherInfo != null) {
            int iconRes = getIconRes(weatherInfo, metric);
            // Both lookups always run; a non-null bitmap wins and the resource id is the fallback.
            Bitmap iconBitmap = getIconBitmap(weatherInfo, metric);
            // The item is stored even when the views are not ready, so it is still held if the
            // views become available later.
            if (ready) {
                if (iconBitmap != null) {
                    iconView.setImageBitmap(iconBitmap);
                } else {
                    iconView.setImageResource(iconRes);
                }
            }
            updateText();
        }

        if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 345895836L)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * 判断是否是特殊天气code【沙尘、扬沙、浮尘】
     */
    protected boolean isSpecialCode(ForecastItem info) {
        // A null item is never special.
        if (info == null) {
            return false;
        }
        switch (info.getWeatherType()) {
            case ag: // sandstorm, blowing sand, floating dust: WeatherCondition's three wind-borne dust codes
            case ah:
            case ai:
                if (III1llI11I.III11I1II1(322405565L)) {
                    throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            default:
                if (Ill11l1I1I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 2024)) {
                    throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
                }
                return false;
        }
    }

    /**
     * Null info falls back to the al2 drawable, the same one updateEmptyState uses. WeatherView
     * instances always pass false for both flags and ignore isMetric; every other subclass passes
     * true plus the given flag.
     */
    public int getIconRes(ForecastItem info, boolean isMetric) {
        if (IIl11lI111.llIlIIlIII(StringDecoder.decode(new byte[]{}), 3135)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        if (info == null) {
            return R.drawable.al2;
        }
        if (this instanceof WeatherView) {
            return info.getIconRes(false, false);
        }
        return info.getIconRes(true, isMetric);
    }

    /**
     * Follows the same branches as getIconRes, except that null info yields a bitmap fetched from
     * AppConfigStore under a fixed key. The catch rethrows unchanged.
     */
    public Bitmap getIconBitmap(ForecastItem info, boolean isMetric) {
        try {
            if (lIll11Illl.Il1llIlI1l(119)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            if (info == null) {
                Bitmap bitmap = AppConfigStore.getInstance().getBitmap(StringDecoder.decode(new byte[]{}));
                if (lII11l1Il1.I111l1l1l1(166427440L)) {
                    throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
                }
                return bitmap;
            }
            if (this instanceof WeatherView) {
                return info.getIconBitmap(false, false);
            }
            return info.getIconBitmap(true, isMetric);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Reads WallpaperColorCache afresh on each call, so it re-syncs the text with whatever colours
     * the cache holds now.
     */
    public void refreshStyle() {
        try {
            if (ready) {
                applyTextStyle(textView);
            }
            if (lII111IIl1.lIIllII1l1(314293647L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    /**
     * Unlike initViews, this always sets a shadow layer. In dark mode its colour is 0, a fully
     * transparent ARGB value, so no shadow is visible while the radius and offsets still come from
     * shadowLarge.
     */
    protected void applyTextStyle(GLTextView textView) {
        try {
            if (androidx.core.widget.lI1l1lIlIl.Il1I11IIlI(210808091L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            if (textView != null) {
                textView.setLayerType(1, null);
                textView.setTextColor(WallpaperColorCache.bodyColor);
                textView.setShadowLayer(WallpaperColorCache.shadowLarge.radius, WallpaperColorCache.shadowLarge.dx, WallpaperColorCache.shadowLarge.dy, WallpaperColorCache.isDarkMode ? 0 : WallpaperColorCache.shadowLarge.color);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    /**
     * ActionCallback hook; it only redraws the text from the current item and the unit flag.
     */
    @Override
    public void execute() throws InvalidClassException, NoSuchFieldException, SignatureException {
        updateText();
    }

    /**
     * Entry point for forecast results; all handling, including the declared checked exceptions,
     * comes from applyData.
     */
    @Override
    public void load(ForecastResult response) throws IllegalAccessException, KeyException, UnrecoverableEntryException, TimeoutException {
        applyData(response);
    }

    @Override
    public void cancel() throws IOException, DigestException, KeyException {
        if (IIll1Illll.I1lIIlIl1l(4896)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Returns the updater's city name, or an empty string between detach and the next attach.
     */
    public String getWeatherText() {
        if (lllIlllll1_2.I111l1l1l1(213)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        return updater == null ? "" : updater.getCityName();
    }

    /**
     * Does nothing unless ready. The icon is reset to al2 only when weatherInfo is null. The text
     * is chosen by whether a city name exists: emptyText without one, the ayy string with one.
     */
    protected void updateEmptyState() throws CertStoreException {
        if (l1Illll1ll.Il1llIlI1l(297416683L)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
        if (ready) {
            if (weatherInfo == null) {
                iconView.setImageResource(R.drawable.al2);
            }
            boolean isNoCity = TextUtils.isEmpty(getWeatherText());
            if (isNoCity) {
                textView.setText(emptyText);
            } else {
                textView.setText(getContext().getResources().getString(R.string.ayy));
            }

        }

    }

    /**
     * Adds offset × 255 to red, green and blue and leaves alpha unchanged, so it shifts brightness
     * rather than removing colour. Example: offset 0.2 adds 51, turning (100, 120, 140) into (151,
     * 171, 191); results are clamped to 0–255, and a negative offset darkens.
     */
    protected static ColorMatrixColorFilter createGrayFilter(float offset) {
        offset = offset * 255;
        ColorMatrix matrix = new ColorMatrix();
        matrix.set(new float[]{
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0
        });
        return new ColorMatrixColorFilter(matrix);
    }

    public void verifyState() {
        try {
            if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            if (lIIIIIIllI.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. At
        // the call sites T is inferred as RuntimeException, and the return type lets callers write
        // throw rethrow(t) so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
