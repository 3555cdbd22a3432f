package ads.loader.base;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.net.UnknownServiceException;
import java.security.KeyStoreException;

import app.data.model.DataSource;
import app.data.model.EventListener;

/** A full-screen (rewarded) ad loader: shows a loaded ad over the activity (see ads.display.AdLoader). */
public interface SplashLoaderBase extends RouteHandler {
    void showAd(WeakReference<Activity> activity, DataSource ad, EventListener listener)
            throws UnknownServiceException, KeyStoreException;
}
