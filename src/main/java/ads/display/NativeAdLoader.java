/*
 * Loads and shows view-based ads. The constructor picks a delegate by the item's category, loadAd
 * forwards loading to it, and both show methods ask it to build the ad View. Each show method
 * first checks that its weak reference still holds a usable Activity or Context; if not, it logs,
 * reports error 10010 to the listener and returns null. Otherwise the caller's listener is wrapped
 * in a tracking listener, so shows, clicks and errors are recorded before being passed on.
 */
package ads.display;

import app.model.item.CategoryItem;

import ads.loader.base.ViewLoader;

import ads.max.mrec.NativeAdManager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.l1IIlII11I;
import androidx.constraintlayout.widget.lI1l1lIlIl;

import com.mobile.business.utils.AppLogger;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.cert.CertificateExpiredException;

import ads.core.loader.AdLoadable;

import ads.banner.listener.BannerAdHolder;

import util.strings.text.StringDecoder;

import app.ads.format.AdFormat;

import ui.host.ViewHost;

import ad.tracking.AdActivityTracker;
import ad.tracking.EventReporter;

import app.data.model.AdLoadListener;
import app.data.model.DataSource;
import app.data.model.EventListener;

public class NativeAdLoader extends BaseAdLoader implements ViewLoader {

    private final AdLoadable delegate;
    /**
     * Holds the tracker built by the latest showAdInContext call that could reach an Application;
     * each such call replaces the previous one.
     */
    AdActivityTracker timer;
    /** Told when the shown ad is shown, clicked or fails; unset unless a caller sets one. */
    StateListener stateListener;

    interface StateListener {
        void onShown();
        void onClicked();
        void onError();
    }


    /**
     * Only SECONDARY gets a NativeAdManager. PRIMARY and every other category get a
     * BannerAdHolder, so delegate is assigned on every path.
     */
    public NativeAdLoader(CategoryItem item) {
        super(item);
        AdFormat format = item.getCategory();
        if (format == AdFormat.PRIMARY) {
            delegate = new BannerAdHolder(adUnitId);
        } else if (format == AdFormat.SECONDARY) {
            delegate = new NativeAdManager(adUnitId);
        } else {
            delegate = new BannerAdHolder(adUnitId);
        }
    }

    @Override
    protected void loadAd(Context context, AdLoadListener listener)
            throws IOException, ClassNotFoundException, IllegalAccessException {
        if (l1IIlII11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 8909)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        if (delegate == null) return;
        delegate.loadAd(context, listener);
    }

    @Override
    public View showAd(WeakReference<Activity> activityRef, DataSource request,
                       ViewHost host, EventListener listener) {
        if (lI1l1lIlIl.IIIIIlIllI(6843)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        Activity activity = activityRef.get();
        // A finishing Activity is handled like a collected one: no view is built, and the caller
        // gets null after the error callback.
        if (activity == null || activity.isFinishing()) {
            AppLogger.log(StringDecoder.decode(new byte[]{}));
            if (listener != null) listener.onAdError(10010, StringDecoder.decode(new byte[]{}));
            return null;
        }
        // The show is recorded before the view is built, using the same weak reference and
        // request.
        trackShow(activityRef, request);
        // The delegate gets the application Context rather than the Activity; the Activity itself
        // goes only to the tracking listener.
        Context context = activity.getApplicationContext();
        Application app = activity.getApplication();
        return delegate.createAdView(context, request, host,
                new ActivityTrackingListener(this, app, activity, request, listener, context));
    }

    @Override
    public View showAdInContext(WeakReference<Context> contextRef, DataSource request,
                                ViewHost host, EventListener listener)
            throws CertificateExpiredException {
        Context context = contextRef.get();
        if (context == null) {
            AppLogger.log(StringDecoder.decode(new byte[]{}));
            if (listener != null) listener.onAdError(10010, StringDecoder.decode(new byte[]{}));
            if (androidx.core.widget.lI1l1lIlIl.I1lllll111(412096772L)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        // The timer is created only when the application Context is an Application. Otherwise
        // timer keeps its previous value, which may be null.
        if (context.getApplicationContext() instanceof Application) {
            Application app = ((Application) context.getApplicationContext());
            // When the tracker calls back with a duration, it reports event type 7 for this unit
            // and the request's cache id, with that duration as the value and flag byte 0.
            timer = new AdActivityTracker(app, StringDecoder.decode(new byte[]{}), adUnitId, duration -> {
                new EventReporter().reportEventWithValue(context, (byte) 7, adUnitId, request.getCache().getId(), "", duration.longValue(), (byte) 0);
                return null;
            });
        }
        return delegate.createAdView(context, request, host,
                new AdEventForwarder(this, context, request, listener));
    }
}
