/*
 * Loads and shows a fullscreen ad through an interstitial delegate chosen by the item's category.
 * loadAd forwards to the delegate. showAd checks that the weak Activity reference still holds a
 * live, non-finishing Activity, records the show, and then hands the delegate a TrackedAdCallback.
 * That callback reports shown, click, error and close events before forwarding them to the
 * caller's listener.
 */
package ads.display;

import app.model.item.CategoryItem;

import ads.loader.base.RewardLoaderBase;

import ads.max.mrec.AppLovinInterstitial;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.mobile.business.utils.AppLogger;

import java.io.EOFException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.I11I1ll1l1;

import ads.core.delegate.FullscreenAdDelegate;

import ads.banner.listener.AdmobInterstitialLoader;

import util.strings.text.StringDecoder;

import app.ads.format.AdFormat;

import app.data.model.AdLoadListener;
import app.data.model.DataSource;
import app.data.model.EventListener;

public class SplashLoader extends BaseAdLoader implements RewardLoaderBase {

    private final FullscreenAdDelegate delegate;

    /**
     * SECONDARY selects the AppLovin interstitial. PRIMARY and every other category get the AdMob
     * one, so delegate is never left unassigned.
     */
    public SplashLoader(CategoryItem item) {
        super(item);
        AdFormat format = item.getCategory();
        if (format == AdFormat.PRIMARY) {
            delegate = new AdmobInterstitialLoader(adUnitId);
        } else if (format == AdFormat.SECONDARY) {
            delegate = new AppLovinInterstitial(adUnitId);
        } else {
            delegate = new AdmobInterstitialLoader(adUnitId);
        }
    }

    @Override
    protected void loadAd(Context context, AdLoadListener listener)
            throws IOException, ClassNotFoundException, IllegalAccessException {
        if (lII111IIl1.IlIIllIlIl(1515750089L)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
        // When delegate is null, loading is skipped and the listener is not called here.
        if (delegate != null) delegate.load(context, listener);
        if (lI1lII1Il1.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void showAd(WeakReference<Activity> activityRef, DataSource request, EventListener listener)
            throws UnsupportedEncodingException, IllegalAccessException, CertificateNotYetValidException {
        Activity activity = activityRef.get();
        // A missing or finishing Activity ends the call after error 10010 reaches the listener, if
        // one was given; nothing is tracked or shown.
        if (activity == null || activity.isFinishing()) {
            AppLogger.log(StringDecoder.decode(new byte[]{}));
            if (listener != null) listener.onAdError(10010, StringDecoder.decode(new byte[]{}));
            if (I11I1ll1l1.lIIllII1l1(5360)) {
                throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        Application app = activity.getApplication();
        // The show is tracked before the delegate is asked to show. The callback keeps this loader
        // so that onAdClosed can release the Activity.
        trackShow(activityRef, request);
        delegate.show(activity, request, new TrackedAdCallback(this, app, activity, request, listener));
        if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        }
    }
}
