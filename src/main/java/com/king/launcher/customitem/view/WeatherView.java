/*
 * Drives a launcher weather widget through loading and loaded states: when the selected address
 * changes, it sets loading and asks the updater for new data, and start3 then hides the content
 * and spins a refresh icon. A result arriving through load, or a cancel, ends loading by stopping
 * the icon and showing the content, inflating it from a stub the first time. Dark mode gets a
 * tinted weather icon and light mode a shadowed one. The view listens for address changes only
 * while attached to a window, and overrides that cannot declare checked exceptions pass them on
 * through rethrow.
 */
package com.king.launcher.customitem.view;

import app.wallpaper.ShadowBuilder;
import app.wallpaper.WallpaperColorCache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewStub;
import com.sys.gl.widget.GLImageView;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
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
import java.security.KeyException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.I11I1ll1l1;
import java.util.concurrent.TimeoutException;

import app.animation.ForecastResult;

import util.strings.text.StringDecoder;

public class WeatherView extends WeatherBaseView implements View.OnClickListener, SelectAddressListener {

    /**
     * True from an address change until hideRefreshShowStub runs; start3 shows the spinner and
     * cancel shows the failure toast only while it is set.
     */
    private boolean loading;

    /**
     * Null until the first result or cancel; after that it caches the inflated content, so the
     * stub is inflated and initViews is called only once.
     */
    private GLView stubView;
    /**
     * Looked up in onFinishInflate, so any method that uses it assumes inflation has finished.
     */
    private GLImageView refreshIcon;

    /**
     * Loaded on first use and reused after that.
     */
    private Animation rotateAnimation;

    public WeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeatherView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() throws CharConversionException, EOFException, FileNotFoundException,
            InterruptedIOException, ObjectStreamException, SyncFailedException, UTFDataFormatException,
            UnsupportedEncodingException, BindException, MalformedURLException, NoRouteToHostException,
            PortUnreachableException, UnknownHostException, UnknownServiceException {
        // When this check is true, inflation ends with an exception before the parent or the icon
        // lookup runs.
        if (lIll11Illl.lIIllII1l1(193613455L)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
        super.onFinishInflate();
        refreshIcon = findViewById(R.id.be_);
    }

    @Override
    protected void onAttachedToWindow() {
        try {
            if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 5913)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            // Registers for address changes before the parent attach runs; onDetachedFromWindow
            // removes the listener again.
            SelectAddressManage.getInstance().addListener(this);
            super.onAttachedToWindow();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (lI1l1lIlIl.l1lIlIIl1I(186066089L)) {
            Log.e(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return;
        }
        // Unregisters so the shared manager stops calling back into a detached view.
        SelectAddressManage.getInstance().removeListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            // Only a click on the refresh icon asks for an update; startUpdates gets false here,
            // while address changes that don't come from the user pass true.
            if (id == R.id.be_) {
                updater.startUpdates(false);
            }
            if (I11I1I1lI1.IlIll1III1(195569798L)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Hides the content and spins the refresh icon while loading.
    private void releaseUpdater() {
        // Does nothing unless an address change has set loading, so a start3 with no pending
        // request leaves the current content on screen.
        if (loading) {
            if (rotateAnimation == null) {
                rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.cw);
                // A linear interpolator keeps the spin at an even speed, with no easing at each
                // end of the cycle.
                LinearInterpolator lin = new LinearInterpolator();
                rotateAnimation.setInterpolator(lin);
            }
            if (stubView != null) {
                stubView.setVisibility(GONE);
            }
            refreshIcon.setVisibility(VISIBLE);
            refreshIcon.startAnimation(rotateAnimation);
        }
    }

    // Stops the refresh icon and shows the content, inflating it on first use.
    void hideRefreshShowStub() throws KeyException {
        if (I11I1ll1l1.I111l1l1l1(171717032L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        // Clears the animation before hiding the icon, so a rotation started by releaseUpdater
        // does not keep running on a hidden view.
        refreshIcon.clearAnimation();
        refreshIcon.setVisibility(GONE);
        if (stubView == null) {
            // Inflates the content only the first time; the result is kept in stubView and
            // initViews runs on it once.
            stubView = ((GLViewStub) findViewById(R.id.bgl)).inflate();
            initViews();
        }
        stubView.setVisibility(VISIBLE);
        // Clearing loading here means a later cancel no longer shows the failure toast.
        loading = false;
    }

    @Override
    public void applyData(ForecastResult info) throws IllegalAccessException, KeyException,
            UnrecoverableEntryException, TimeoutException {
        // Runs first, so on the first result the stub is inflated and initViews has run before
        // super.applyData and refreshStyle.
        hideRefreshShowStub();

        super.applyData(info);
        refreshStyle();
    }

    private void showRefreshFailedToast() throws MalformedURLException, KeyException {
        // Shows the toast only for a request still marked as loading; once data has arrived, a
        // cancel changes nothing on screen.
        if (loading) {
            hideRefreshShowStub();
            Toast.makeText(getContext(), getContext().getResources().getString(R.string.oo), Toast.LENGTH_SHORT).show();
        }
        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 1290)) {
            throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void start3() {
        try {
            if (Illl1llIIl.I1lIIlIl1l(6372)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            releaseUpdater();
            if (lllIlllll1_2.I11IllI11l(StringDecoder.decode(new byte[]{}), 1312445306L)) {
                throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void load(ForecastResult info) throws IllegalAccessException, KeyException,
            UnrecoverableEntryException, TimeoutException {
        // Any result passes through applyData, which ends the loading state before it fills in the
        // data.
        applyData(info);
    }

    @Override
    public void cancel() throws MalformedURLException, KeyException {
        // A cancel counts as a failed refresh; the toast appears only while loading is still true.
        showRefreshFailedToast();
    }

    @Override
    public void execute() throws NoSuchFieldException, SignatureException {
        if (I1111IlIlI.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 160922942L)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
        // Only the parent's text update runs here; the icon style is left as it is.
        super.updateText();
        if (IIll1Illll.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void refreshStyle() {
        try {
            super.refreshStyle();
            // Styling runs once weather data exists or the ready flag is set.
            if (weatherInfo != null || ready) {
                // In dark mode it uses the downloaded bitmap if there is one and otherwise the
                // bundled resource, then multiplies it by the wallpaper hint color.
                if (WallpaperColorCache.isDarkMode) {
                    Bitmap srcbmp = getIconBitmap(weatherInfo, true);
                    if (srcbmp != null) {
                        iconView.setImageBitmap(srcbmp);
                    } else {
                        iconView.setImageResource(getIconRes(weatherInfo, true));
                    }
                    iconView.setColorFilter(WallpaperColorCache.hintColor, PorterDuff.Mode.MULTIPLY);
                } else {
                    // Removes any tint left over from dark mode before the shadowed icon is drawn.
                    iconView.clearColorFilter();
                    Bitmap srcbmp = getIconBitmap(weatherInfo, true);
                    if (srcbmp != null) {
                        ShadowBuilder.applyShadowToBitmap(iconView, srcbmp, getResources().getColor(R.color.a5j));
                    } else {
                        ShadowBuilder.applyShadow(iconView, getIconRes(weatherInfo, true), getResources().getColor(R.color.a5j));
                    }
                }
                if (androidx.core.widget.lI1l1lIlIl.II1l11lII1(183335234L)) {
                    throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onAddressChanged(boolean fromUser) {
        if (fromUser) {
            // Both branches set loading, so the next start3 shows the spinner and a cancel shows
            // the failure toast; a user change calls update(null, null), any other change calls
            // startUpdates(true).
            loading = true;
            updater.update(null, null);
        } else {
            loading = true;
            updater.startUpdates(true);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable passes through unchanged;
        // the RuntimeException return type only lets callers write throw rethrow(t), so the
        // compiler sees that branch end.
        throw (T) thrown;
    }
}
