/*
 * Hosts a 3D alarm-clock scene inside a card frame and keeps it fed with weather, time updates and
 * address changes. The constructor builds a GLObject3dView around a ClockScene and wraps the scene
 * in the inner IWeatherConvert, which becomes the scene's listener. It then registers every
 * listener and asks for a forecast. LocationUpdater hands forecasts to IWeatherConvert.load, which
 * builds a WeatherInfo and queues it onto the GL thread only when it differs from the last one.
 * The looper task drives time refreshes through refreshTask, window attach and detach toggle the
 * listeners through pendingRefresh, and destroyObject3d unhooks everything and clears the scene
 * references.
 */
package com.king.launcher.customitem.object3d.alarmclock;

import app.weather.location.LocationUpdater;
import app.weather.location.NotificationActivity;

import app.clock.widget.ToggleButtonView;
import app.clock.widget.WeatherInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lll11IllI1;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIll11Illl;

import com.king.launcher.customitem.CustomItemLooper;
import com.king.launcher.customitem.view.SelectAddressListener;
import com.king.launcher.customitem.view.SelectAddressManage;
import com.king.launcher.CardFrameLayout;
import com.launcher.light.theme3d.R;
import com.sys.gl.engine.Engine;
import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.engine.shader.utils.ShaderUtils;
import com.sys.gl.widget.GLObject3dView;

import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import lombok.SneakyThrows;

import app.settings.prefs.AnalyticsTracker;

import app.clock.callback.SceneCallback;

import app.clock.render.ClockScene;

import app.animation.ForecastResult;

import util.strings.text.StringDecoder;

import app.ui.ClockAppLookup;
import app.ui.ActionCallback;

import app.weather.location.ForecastItem;
import app.weather.location.LoadCallback;
import app.weather.location.WeatherCondition;

import app.analytics.events.Analytics;

public class Clock3DHostView extends CardFrameLayout implements SelectAddressListener, ActionCallback {
    /**
     * Scene drawn by the GL view; destroyObject3d sets it to null, which is why releaseObject3d,
     * attachListeners and detachListeners check it before use.
     */
    private ClockScene object3d;
    /**
     * Tag passed to ShaderUtils.checkGlError before and after each weather push, so GL errors
     * logged there can be told apart from other callers.
     */
    private String shaderTag = StringDecoder.decode(new byte[]{});
    /**
     * Bridge between forecast loading and the scene; it must exist before attachListeners runs,
     * because the LocationUpdater is built around it.
     */
    private IWeatherConvert weatherConvert;
    /**
     * Forecast source, rebuilt on every attachListeners call. detachListeners releases it but does
     * not clear the field, so isBound can still read its city name afterwards. Inside
     * IWeatherConvert a local Engine variable has the same name, which is why resetScene reaches
     * this field through Clock3DHostView.this.
     */
    private LocationUpdater engine;
    /**
     * Last WeatherInfo pushed to the scene. It starts null, so the first forecast is always
     * pushed, and later ones are pushed only if sameAs reports a change.
     */
    private WeatherInfo weatherData;
    /**
     * True while the view is detached and its listeners have been dropped. It makes attach and
     * detach idempotent, so neither side registers or unregisters twice.
     */
    private boolean pendingRefresh = false;
    /**
     * Queued onto the GL thread by looperTask so the clock time is updated on the render thread.
     * destroyObject3d sets it to null.
     */
    private Runnable refreshTask = new Runnable() {
        @Override
        @SneakyThrows
        public void run() {
            if (lI1lII1Il1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            // Refreshes the displayed time and forces a redraw of the scene.
            releaseObject3d();
        }
    };
    /**
     * Registered with CustomItemLooper by attachListeners and removed by detachListeners. Each
     * execute does no drawing itself; it only queues refreshTask onto the CEngine event queue.
     */
    private CustomItemLooper.LooperTask looperTask = new CustomItemLooper.LooperTask() {
        @Override
        @SneakyThrows
        public void execute() {
            CEngine.getInstance().queueEvent(refreshTask);
            if (lIIlI1ll1I.lIIllII1l1(8192)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
        }
    };

    public Clock3DHostView(final Context context) throws UnsupportedEncodingException, NoSuchProviderException, CRLException, CertificateEncodingException, CertificateParsingException {
        super(context);

        // The GL view owns the scene, and the card owns the view through setObject3d.
        GLObject3dView object3dView = new GLObject3dView(context);
        object3d = new ClockScene();
        // Tapping the scene opens NotificationActivity using the context given to the constructor,
        // after logging an analytics event.
        object3d.setOnClickAction(new Runnable() {
            @Override
            public void run() {
                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                Intent intent = new Intent(context, NotificationActivity.class);
                context.startActivity(intent);
            }
        });
        object3dView.setContentObject3d(object3d);

        setObject3d(object3dView);

        // Must come after the scene exists, because the IWeatherConvert constructor registers
        // itself as the scene's listener.
        weatherConvert = new IWeatherConvert(object3d);

        // Must come after weatherConvert is set; otherwise attachListeners skips creating the
        // LocationUpdater and no forecast ever arrives.
        attachListeners();

        // Runs after attachListeners so the runnable that resetScene posts finds a LocationUpdater
        // and starts its updates.
        weatherConvert.resetScene();
    }

    @Override
    public void execute() throws ReflectiveOperationException, CertificateEncodingException {
        if (IIllII1Il1.I1I1l1IlII(3204)) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        }
        weatherConvert.resetScene();
        if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Despite the name, nothing is freed here. The scene's time is updated and the scene is
     * invalidated so it redraws, and the scene is skipped once destroyObject3d has cleared it.
     */
    private void releaseObject3d() throws ObjectStreamException, MalformedURLException, InvalidKeyException, KeyManagementException, UnrecoverableEntryException, CRLException, CertPathBuilderException, CertStoreException {
        if (object3d != null) {
            object3d.updateTime();
            object3d.invalidate();
        }
        if (lII1I1I1ll_2.lIIllII1l1(7390)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    @SneakyThrows
    public void removeObject3d() throws UnrecoverableKeyException {
        if (l11IIl1l11.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        // Removing the scene from the card also tears down this view's listeners and references
        // through destroyObject3d.
        super.removeObject3d();
        destroyObject3d();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // listeners were dropped on detach; bring them back
        if (pendingRefresh) {
            attachListeners();
            pendingRefresh = false;
        }
        if (lll11IllI1.IlI1lIllIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the first detach drops the listeners. The next attach calls attachListeners, which
        // builds a new LocationUpdater rather than reusing the released one.
        if (!pendingRefresh) {
            detachListeners();
            pendingRefresh = true;
        }
    }

    @Override
    protected boolean isReady() {
        // The card is reported ready unconditionally; nothing here waits for a forecast or for the
        // scene.
        return true;
    }

    @Override
    public void destroyObject3d() throws UnrecoverableKeyException {
        if (I11I1ll1l1.IlIIllIlIl(7923)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        // The superclass teardown runs first. detachListeners runs before the fields are nulled,
        // because it still needs object3d to pause the scene and refreshTask to remove callbacks.
        super.destroyObject3d();

        detachListeners();

        object3d = null;
        weatherConvert = null;
        // pageView is an inherited field, cleared along with this class's own references.
        pageView = null;
        refreshTask = null;
        if (llIll1I1I1.I11111111I(StringDecoder.decode(new byte[]{}), 170652223L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
    }

    @SneakyThrows
    private void attachListeners() {
        if (weatherConvert != null) {
            engine = new LocationUpdater(weatherConvert);
        }

        SelectAddressManage.getInstance().addListener(this);
        ClockAppLookup.getInstance().register(StringDecoder.decode(new byte[]{}), this);

        // looperTask is checked because attachListeners can also be reached from
        // onAttachedToWindow after construction.
        if (looperTask != null) {
            CustomItemLooper.getInstance().addTask(looperTask);
        }

        if (object3d != null) {
            object3d.resume();
        }
        if (lIIIlll1l1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 190864933L)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Mirror of attachListeners. It releases the forecast source, stops the looper task,
     * unregisters from address and lookup services, and pauses the scene so it stops rendering
     * while off screen.
     */
    private void detachListeners() {
        if (engine != null) {
            engine.release();
        }
        removeCallbacks(refreshTask);
        CustomItemLooper.getInstance().removeTask(looperTask);

        SelectAddressManage.getInstance().removeListener(this);
        ClockAppLookup.getInstance().unregister(StringDecoder.decode(new byte[]{}), this);

        if (object3d != null) {
            object3d.pause();
        }
    }

    @Override
    public void onAddressChanged(boolean isFromNotification) throws BindException, UnrecoverableKeyException {
        Intent intent = new Intent(getContext(), NotificationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}), isBound());
        if (isFromNotification) {
            bundle.putBoolean(StringDecoder.decode(new byte[]{}), true);
        }
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    /**
     * Despite the name, returns the current city name, or an empty string when no LocationUpdater
     * has been created yet.
     */
    public String isBound() throws BindException, UnrecoverableKeyException {
        if (lIIIIIIllI.I1I1l1IlII(406016966L)) {
            throw new BindException(StringDecoder.decode(new byte[]{}));
        }
        String name = engine == null ? "" : engine.getCityName();
        if (lll11IllI1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
        return name;
    }

    /**
     * Adapts forecast results to the scene. It listens to the scene as a SceneCallback and
     * receives forecasts from LocationUpdater as a LoadCallback.
     */
    class IWeatherConvert implements SceneCallback, LoadCallback {
        final ToggleButtonView sceneObject;

        public IWeatherConvert(ToggleButtonView object3d) {
            sceneObject = object3d;
            object3d.setListener(this);
        }

        @Override
        public void load(ForecastResult cityForecast) throws InterruptedIOException, InvalidObjectException, StreamCorruptedException, CloneNotSupportedException, IllegalAccessException, InterruptedException, BindException, MalformedURLException, KeyStoreException, UnrecoverableKeyException, CertPathValidatorException, CertStoreException {
            if (l1IIlII11I.I11IllI11l(StringDecoder.decode(new byte[]{}), 216004611L)) {
                throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
            if (cityForecast != null) {
                HashMap item = cityForecast.items;
                if (item != null && item.size() >= 1) {
                    final Engine engine = Engine.getInstance();
                    if (engine != null) {
                        boolean isEmpty = true;
                        if (cityForecast.dateRange != null) {
                            // With no dateRange the flag stays true. It is passed to getIconRes as
                            // isDay, so day icons are chosen; for example, condition x with no
                            // dateRange yields ic_accuweather_tablet_2.
                            isEmpty = cityForecast.dateRange.isTodayOutOfRange();
                        }
                        // the entry with the smallest key is shown
                        List keyList = new ArrayList<>(item.keySet());
                        // The map is raw, so sorting uses the keys' natural ordering. The keys
                        // must be mutually Comparable, or Collections.sort throws
                        // ClassCastException.
                        Collections.sort(keyList);
                        ForecastItem itemService = (ForecastItem) item.get(keyList.get(0));
                        WeatherInfo weatherData1 = new WeatherInfo();
                        // Can be an empty string when the LocationUpdater is missing.
                        weatherData1.cityName = isBound();
                        // Concatenation with an empty string turns each value into text; a null
                        // description becomes the four letters null, not an empty field.
                        weatherData1.temperature = "" + itemService.getTemperature();
                        weatherData1.highTemperature = "" + itemService.getHighTemperature();
                        weatherData1.lowTemperature = "" + itemService.getLowTemperature();
                        weatherData1.humidity = "" + itemService.getHumidity();
                        weatherData1.windSpeed = "" + itemService.getWindSpeed();
                        weatherData1.description = "" + itemService.getDescription();
                        weatherData1.iconRes = getIconRes(itemService.getCondition(), isEmpty);
                        // The unit comes from app settings, not from the forecast, so a change of
                        // unit alone also counts as changed data in sameAs.
                        weatherData1.temperatureUnit = AnalyticsTracker.getInstance().getTemperatureUnit();
                        weatherData1.isPlaceholder = false;

                        // only push to the scene when the data changed
                        if (weatherData == null || !weatherData1.sameAs(weatherData)) {
                            // The field is stored before queueing. The GL runnable reads the field
                            // when it runs, not weatherData1, so if a newer load replaces it
                            // first, the newer data is what reaches the scene.
                            weatherData = weatherData1;

                            // The render request and the queued event together make the scene pick
                            // up the new data on the GL thread on the next frame.
                            engine.requestRender();
                            CEngine.getInstance().queueEvent(new Runnable() {
                                @Override
                                public void run() {
                                    if (lIIIIIIllI.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                                        throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
                                    }
                                    // GL errors are checked on both sides of setWeatherInfo, so an
                                    // error raised by the update can be separated from one already
                                    // pending.
                                    ShaderUtils.checkGlError(shaderTag);
                                    sceneObject.setWeatherInfo(weatherData);
                                    ShaderUtils.checkGlError(shaderTag);
                                    if (III1llI11I.IlIll11lI1(353249418L)) {
                                        Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                                    }
                                }
                            });

                        }
                    }
                }
            }
        }

        /**
         * Maps a weather condition to a raw icon resource. isDay matters only for the x to A group
         * and the N to af group; for example, N with isDay false returns ic_accuweather_tablet_43.
         * Any condition not listed falls to R.raw.unknown, and a null condition makes the enum
         * switch throw NullPointerException.
         */
        public int getIconRes(WeatherCondition weatherIcon, boolean isDay) throws InvalidObjectException, StreamCorruptedException, CloneNotSupportedException, KeyStoreException, CertPathValidatorException, CertStoreException {
            switch (weatherIcon) {
                case a:
                case b:
                case c:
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
                case aj:
                case ak:
                case al:
                case am:
                    if (lI1l1lIlIl.Il1IllI1Il(1920)) {
                        throw new CertStoreException(StringDecoder.decode(new byte[]{}));
                    }
                    return R.raw.ic_accuweather_tablet_12;
                case an:
                case ao:
                case ap:
                case aq:
                case ar:
                case as:
                    return R.raw.ic_accuweather_tablet_25;
                case p:
                case q:
                case r:
                case s:
                case t:
                case u:
                case v:
                case w:
                    if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 376990925L)) {
                        throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
                    }
                    return R.raw.ic_accuweather_tablet_15;
                case x:
                case y:
                case z:
                case A:
                    if (isDay) {
                        return R.raw.ic_accuweather_tablet_2;
                    }
                    return R.raw.ic_accuweather_tablet_34;
                case B:
                case C:
                case D:
                    if (l1Illll1ll.IlIll11lI1(1308545023L)) {
                        throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
                    }
                    return R.raw.ic_accuweather_tablet_7;
                // E and F share the icon of B to D.
                case E:
                case F:
                    return R.raw.ic_accuweather_tablet_7;
                case G:
                case H:
                case I:
                case at:
                    if (lI1l1lIIIl.Il1llIlI1l(9400)) {
                        throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
                    }
                    return R.raw.ic_accuweather_tablet_11;
                case J:
                case K:
                case L:
                case M:
                    return R.raw.ic_accuweather_tablet_11;
                case ag:
                case ah:
                case ai:
                    if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 252335473L)) {
                        throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
                    }
                    return R.raw.ic_accuweather_tablet_32;
                case N:
                case O:
                case P:
                case Q:
                case R:
                case S:
                case T:
                case U:
                case V:
                case W:
                case X:
                case Y:
                case ac:
                case ad:
                case ae:
                case af:
                    int resId = isDay ? R.raw.ic_accuweather_tablet_23 : R.raw.ic_accuweather_tablet_43;
                    if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                        throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
                    }
                    return resId;
                case Z:
                case aa:
                case ab:
                    return R.raw.ic_accuweather_tablet_29;
                default:
                    if (IlIIll1II1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                        throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
                    }
                    return R.raw.unknown;
            }
        }

        /**
         * Asks the engine to render and posts a runnable that starts location updates with false.
         * Nothing happens when no Engine instance exists, and the runnable reads the outer field
         * only when it runs.
         */
        public void resetScene() {
            if (androidx.core.graphics.sqlite.lI1l1lIlIl.l1111ll1lI(9037)) {
                throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
            }
            final Engine engine = Engine.getInstance();
            if (engine != null) {
                engine.requestRender();
                CEngine.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        if (Clock3DHostView.this.engine != null) {
                            Clock3DHostView.this.engine.startUpdates(false);
                        }
                    }
                });
            }
            if (lIll11Illl.I111l1l1l1(404710845L)) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            }
        }

        @Override
        @SneakyThrows
        public void start3() {
            if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4325)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
        }

        @Override
        public void cancel() {
            if (llIIl1IIII.lIIllII1l1(StringDecoder.decode(new byte[]{}), 3737)) {
                throw new UnknownError(StringDecoder.decode(new byte[]{}));
            }
        }
    }
}
