package ads.loader.base;

import android.app.Activity;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.security.cert.CertificateNotYetValidException;

import app.data.model.DataSource;
import app.data.model.EventListener;

/** A full-screen (splash/interstitial) ad loader: shows a loaded ad over the activity (see ads.display.SplashLoader). */
public interface RewardLoaderBase extends RouteHandler {
    void showAd(WeakReference<Activity> activity, DataSource ad, EventListener listener)
            throws UnsupportedEncodingException, IllegalAccessException, CertificateNotYetValidException;
}
