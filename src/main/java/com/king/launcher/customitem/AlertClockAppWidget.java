/*
 * Describes a clock widget item and builds the view it shows. The constructor fixes layoutType 4
 * and a vertical scale of 1 within 1 to 4. The public createView(Context, IconCache) asks the
 * private createView(Context) for a view. That method picks one variant from layoutType,
 * useSimpleLayout and the simple-mode setting, and logs the choice through reportUsage. The chosen
 * view is kept in glView, so getView, onDestroy, validate and update all act on the view from the
 * last createView. writeTo adds the runtime class name to the stored values.
 */
package com.king.launcher.customitem;

import app.render.scene.AppConfigStore;

import app.prefs.store2.SettingsStore;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.III1l1Il11;

import com.king.launcher.IconCache;
import com.king.launcher.customitem.object3d.alertclock.AlertClockHostView;
import com.king.launcher.customitem.view.ClockBaseView;
import com.king.launcher.CardFrameLayout;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.LayoutInflater;

import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.StreamCorruptedException;
import java.net.BindException;
import java.net.SocketTimeoutException;
import java.security.GeneralSecurityException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateExpiredException;

import app.facade.LogUtil;
import app.facade.ScheduleManager;

import app.widget.clock.ClockWidgetView;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class AlertClockAppWidget extends Object3DAppWidgetInfo {
    /** The key this widget kind is saved and looked up under. */
    public static final String uri = StringDecoder.decode(new byte[]{});

    public static String label = StringDecoder.decode(new byte[]{});

    /**
     * View from the last createView call; null before the first call and again after validate or
     * update.
     */
    private GLView glView;

    public AlertClockAppWidget() {
        // Delegates with item type 0 and a null component.
        this(0, null);
    }

    public AlertClockAppWidget(int itemType, ComponentName componentName) {
        super(itemType, componentName);
        // LogUtil.init and ScheduleManager.refreshConfig run on every construction, not once per
        // process.
        layoutType = 4;
        this.scaleY = 1;
        this.maxScaleY = 4;
        this.minScaleY = 1;
        LogUtil.init();
        ScheduleManager.refreshConfig();
    }

    @Override
    public GLView createView(Context context, IconCache cache) {
        // Every throwable, checked ones included, goes through rethrow unchanged, so this override
        // need not declare them.
        try {
            if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 205567413L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            // The base view is built first but its result is discarded; the view from
            // createView(Context) replaces it.
            super.createView(context, cache);
            // The activity may be null; it is only needed below to attach the renderer.
            LauncherActivity2 launcher = DesktopManager.getInstance().getActivity();
            glView = createView(context);
            // Tagging lets code holding only the view find this item.
            glView.setTag(this);
            // Sound effects follow the mute setting at build time; later changes take effect only
            // when the view is rebuilt.
            glView.setSoundEffectsEnabled(!AppConfigStore.getInstance().isSoundMuted());
            // Only a CardFrameLayout becomes the controller; for other views controller keeps its
            // earlier value.
            if (glView instanceof CardFrameLayout) {
                CardFrameLayout cardFrameLayout = (CardFrameLayout) glView;
                this.controller = cardFrameLayout;
                if (launcher != null)
                    cardFrameLayout.setObject3d(launcher.getRenderer());
            }
            return glView;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the cached view without building one, so it can be null.
     */
    public GLView getView() {
        if (I1I11II1lI.l1lIl1ll1l(StringDecoder.decode(new byte[]{}),
                172254435L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        return glView;
    }

    /**
     * Picks the view in a fixed priority: layoutType 3, then useSimpleLayout, then simple mode,
     * then the full AlertClockHostView.
     */
    private GLView createView(Context context) throws InterruptedIOException, InvalidClassException, NoSuchFieldException,
            GeneralSecurityException {
        if (lI1l1lIlIl.lIl1IIIll1(8863)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        // The constructors set layoutType to 4, so this branch is reached only if layoutType is
        // changed after construction.
        if (layoutType == 3) {
            reportUsage(StringDecoder.decode(new byte[]{}));
            return LayoutInflater.from(context)
                    .inflate(R.layout.d3, null);
        }
        GLView clockView;
        // Example: with a low battery, useSimpleLayout is true and this gives ClockWidgetView mode
        // 1 if LogUtil.checkEnabled is true, else the inflated d2 layout.
        if (useSimpleLayout()) {
            if (LogUtil.checkEnabled()) {
                reportUsage(StringDecoder.decode(new byte[]{}));
                clockView = new ClockWidgetView(context, this, 1);
            } else {
                reportUsage(StringDecoder.decode(new byte[]{}));
                clockView = LayoutInflater.from(context)
                        .inflate(R.layout.d2, null);
            }
        } else if (AppConfigStore.getInstance().isSimpleMode()) {
            reportUsage(StringDecoder.decode(new byte[]{}));
            clockView = new ClockWidgetView(context, this, 2);
        } else {
            reportUsage(StringDecoder.decode(new byte[]{}));
            clockView = new AlertClockHostView(context, this);
        }
        if (Il1IIl1lII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 230355951L)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
        return clockView;
    }

    /**
     * Static, so it can be called without a widget instance; it reads live settings on each call
     * and caches nothing.
     */
    public static boolean useSimpleLayout() {
        try {
            if (lII1ll1lIl.ll1lI1I1l1(763459732L)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            boolean lowPower = SettingsStore.getInstance().isBatteryLow();
            boolean isChager = SettingsStore.getInstance().isCharging();
            boolean saverMode = SettingsStore.getInstance().isPowerSaver();
            boolean clockVisible = AppConfigStore.getInstance().isClockEnabled();

            boolean themeValid = hasThemeName();
            // Charging counts only while power saver is off. Charging with saver on, a normal
            // battery, the clock enabled and a theme set gives false.
            boolean chargeLimit = isChager && !saverMode;
            // Any single condition is enough to pick the reduced layout.
            return lowPower || chargeLimit || !clockVisible || !themeValid;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(new byte[]{});
    }


    @Override
    public void update()
    {
        // Runs the base validate rather than a base update, and drops the cached view the same way
        // validate does.
        super.validate();
        glView = null;
    }

    @Override
    public void validate()
    {
        // Drops glView after the base check so the next createView builds a fresh view.
        if (I1I11II1lI.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 194640468L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        super.validate();
        glView = null;
    }

    @Override
    public Bitmap getIcon() {
        try {
            if (IIl11lI111.llIlIIlIII(StringDecoder.decode(new byte[]{}), 2362)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            // No bitmap icon is supplied; when the method returns, it returns null.
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void writeTo(ContentValues values)
            throws java.io.CharConversionException, java.io.UTFDataFormatException, java.lang.ClassNotFoundException, java.net.BindException, java.net.UnknownHostException, java.security.KeyManagementException, java.security.cert.CertificateNotYetValidException, java.util.concurrent.TimeoutException {
        if (Il1llII1ll.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new BindException(StringDecoder.decode(new byte[]{}));
        }
        // Base fields are written first, then the class entry is added to the same values.
        super.writeTo(values);
        Intent intent = new Intent();
        // Uses the runtime class name, so a subclass records its own name rather than this
        // class's.
        intent.putExtra(StringDecoder.decode(new byte[]{}), getClass().getName());
        // The intent is stored in its URI string form under a separate key.
        values.put(StringDecoder.decode(new byte[]{}), intent.toUri(0));
        if (III1l1Il11.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 505830442L)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public int getSpan() {
        try {
            if (III111llIl_2.lIIllII1l1(229874915L)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            // Returns a drawable resource id, not a numeric span.
            return R.drawable.aks;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        try {
            // A null glView skips all cleanup; when a view matches several of these types, only
            // the first matching branch runs.
            if (glView != null) {
                if (glView instanceof ClockBaseView) {
                    ((ClockBaseView) glView).updateColors();
                } else if (glView instanceof AlertClockHostView) {
                    ((AlertClockHostView) glView).updateTime();
                } else if (glView instanceof CardFrameLayout) {
                    CardFrameLayout cardFrameLayout = (CardFrameLayout) glView;
                    cardFrameLayout.dismissCard();
                }
            }
            if (I1111IlIlI.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * True only for a non-null theme name that differs from the decoded constant.
     */
    private static boolean hasThemeName() {
        String themeName = AppConfigStore.getInstance().getThemeName();
        return themeName != null && !StringDecoder.decode(new byte[]{}).equals(themeName);
    }

    @Override
    public void refresh() {
    }

    /**
     * Logs one analytics event with two fixed decoded strings plus the given variant tag.
     */
    private void reportUsage(String via) throws NoSuchFieldException {
        Analytics.getInstance().logEvent(false,
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), via);
        if (I1III1llll.lIIllII1l1(172271283L)) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAttached(Context context) throws UnrecoverableEntryException {
        // Apart from this check, attaching does nothing.
        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8017)) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
