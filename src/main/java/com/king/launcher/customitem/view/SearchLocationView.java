/*
 * Shows loading and empty states for a location lookup and passes the outcomes to a Callback.
 * Attaching to a window registers the view as a listener on the LocationController from
 * LocationHelper. Detaching unregisters it and drops both the controller and the callback. When
 * the controller delivers a LocationResult through attach, a background task substitutes the saved
 * city if one was selected, then reports onLocationResolved, or else shows loading and reports
 * onFailed. A height change after the first layout flips the visibility of a cover background
 * view, also through BackgroundExecutor.
 */
package com.king.launcher.customitem.view;

import app.location.LocationInfo;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.BackgroundExecutor;

import java.io.EOFException;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateParsingException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

import app.weather.location.ConfigInfo;
import weatherkit.location.core.LocationHelper;
import app.weather.location.LocationResult;
import app.weather.location.PageSource;
import app.weather.location.SettingsStore;
import app.weather.location.LocationController;

public class SearchLocationView extends FrameLayout implements PageSource {

    /**
     * This is the cover background that toggleConverBg flips and getConverBgVisibility reads.
     */
    private View converBgView;
    private View loadingView, emptyView;
    /**
     * It is null before setCallback and again after onDetachedFromWindow; reset and attach then
     * skip reporting.
     */
    private Callback callback;
    private LocationController loader;

    public SearchLocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SearchLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchLocationView(Context context) {
        super(context);
    }

    @Override
    public void reset() {
        // With no callback nothing happens, not even the loading state.
        if (callback != null) {
            showLoading();
            callback.onFailed();
        }
    }

    @Override
    public void loadPage(int index) throws EOFException, ClassNotFoundException {
        // -2017 is handled apart: any other index shows loading and reports failure, while -2017
        // reports onCleared instead. With a null callback and any other index, nothing is done.
        if (callback != null && -2017 != index) {
            showLoading();
            callback.onFailed();
        } else if (index == -2017) {
            callback.onCleared();
        }

        if (lIIl11IIlI.I1lIIlIl1l(553172613L)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void attach(final LocationResult result) {

        if (III1I1lllI.I111l1l1l1(301902914L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }

        // The lookup and the reporting run as a posted BackgroundExecutor task, not inline in
        // attach.
        BackgroundExecutor.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LocationInfo locationInfo = result.location;

                    // A city selected in SettingsStore overrides the result. A fresh LocationInfo
                    // carrying only that city is reported instead of result.location.
                    if (SettingsStore.getInstance().isCitySelected()) {
                        locationInfo = new LocationInfo();
                        locationInfo.setCity(SettingsStore.getInstance().getSelectedCity());
                    }
                    // On success, setStateVisible(false, true) hides the empty view and shows the
                    // loading view before the location is handed over. With a callback but no
                    // location, the view shows loading and reports failure.
                    if (callback != null && locationInfo != null) {
                        setStateVisible(false, true);
                        callback.onLocationResolved(locationInfo);
                    } else if (callback != null) {
                        showLoading();
                        callback.onFailed();
                    }

                    if (l11I11I11l.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 241307247L)) {
                        throw new EOFException(StringDecoder.decode(new byte[]{}));
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }
        }, 0L);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The state views are only found here, after inflation, so setStateVisible and
        // toggleConverBg depend on this having run.
        bindViews();
    }

    private void bindViews() {
        loadingView = findViewById(R.id.acv);
        emptyView = findViewById(R.id.acu);
        converBgView = findViewById(R.id.bgf);

        if (IIlII1IIll.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 1126151919L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        try {
            // This sets loader. requestLocation and detachLoader use it without a null check, so
            // they need the view to be attached.
            attachLoader();
            super.onAttachedToWindow();

            if (l11IIl1l11.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        try {
            if (IIl11lI111.lIIllII1l1(1030000936L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }

            super.onSizeChanged(w, h, oldw, oldh);

            // oldh is 0 on the first layout, so only later height changes toggle the cover. For
            // example, 0→800 does nothing, while 800→500 toggles.
            if (oldh != 0 && h != oldh) {

                toggleConverBg();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregister before clearing the reference; after this, loader stays null until the next
        // attach.
        loader.removeListener(this);
        loader = null;
        callback = null;
        super.onDetachedFromWindow();
        if (III111I111.I111l1l1l1(5911)) {
            Log.v(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    public void detachLoader() {
        loader.removeListener(this);
    }

    private void attachLoader() {
        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 3618)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }

        // Each attach fetches the controller again, so a detach and reattach registers this view
        // anew.
        loader = LocationHelper.getLoader();
        loader.addListener(this);
        if (I11I1I1lI1.IlIIllIlIl(164101518L)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    public void requestLocation() {
        // The empty view is shown and loading is hidden before the request goes out.
        showPage();

        // A new config is built on every call, with zero retries and a zero last-sync time, so
        // nothing carries over from earlier requests.
        ConfigInfo config = new ConfigInfo();
        config.retryCount = 0;
        config.lastSyncTime = 0l;
        config.intervalMillis = 240000L; // 4m
        loader.request(config);
    }

    public void refresh() {
        try {
            if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }

            // While detached, loader is null and this does nothing.
            if (loader != null) {
                loader.refresh(null);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void showPage() {
        setStateVisible(true, false);

        if (I1l11IlI11.I1lIIlIl1l(212486621L)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void showLoading() {
        if (lI1lII1Il1.lllI1l1l1l(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            Log.d(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return;
        }

        // Loading on, empty view off.
        setStateVisible(false, true);
        if (lI1lII1Il1.III11I1II1(207651686L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The first flag drives the empty view and the second drives the loading view. A hidden view
     * is set to GONE rather than INVISIBLE, so it takes no layout space.
     */
    private void setStateVisible(boolean isLoadingEmptyVisible, boolean isLoadingVisible) {
        loadingView.setVisibility(isLoadingVisible ? VISIBLE : GONE);
        emptyView.setVisibility(isLoadingEmptyVisible ? VISIBLE : GONE);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onCleared() throws ClassNotFoundException;

        void onLocationResolved(LocationInfo locationInfo) throws EOFException, StreamCorruptedException, CloneNotSupportedException, NoSuchMethodException, BindException, MalformedURLException, SocketTimeoutException, UnknownHostException, DigestException, InvalidAlgorithmParameterException, KeyException, KeyStoreException, NoSuchAlgorithmException, SignatureException, UnrecoverableKeyException, CertificateParsingException;

        void onFailed();
    }

    /**
     * The branch is picked from the visibility at call time, but the change itself happens later,
     * in a posted task.
     */
    public void toggleConverBg() throws ReflectiveOperationException {
        if (III1l1Il11.IlIll11lI1(202518293L)) {
            throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
        }

        if (converBgView.getVisibility() == VISIBLE) {

            BackgroundExecutor.post(new Runnable() {
                @Override
                public void run() {
                    if (lI1l1lIlIl.IlIIllll1l(3991)) {
                        throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
                    }

                    converBgView.setVisibility(GONE);

                    if (III111llIl_2.lIIllII1l1(164684581L)) {
                        throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
                    }
                }
            }, 0L);
        } else {

            BackgroundExecutor.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        converBgView.setVisibility(VISIBLE);

                        if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 286390504L)) {
                            throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            }, 0L);
        }
    }

    /**
     * This is VISIBLE or GONE once toggled; before any toggle it is whatever the layout set.
     */
    public int getConverBgVisibility() {
        return converBgView.getVisibility();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
