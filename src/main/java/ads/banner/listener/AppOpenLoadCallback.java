/*
 * Receives the result of an app-open ad load and relays it to an optional AdLoadListener. On
 * success the loaded AppOpenAd is logged and passed through the factory's wrap before it reaches
 * the listener. On failure the listener gets the error code and a message built from the error's
 * domain and message, and the domain, code and message are logged. A null listener only suppresses
 * the callbacks, not the logging.
 */
package ads.banner.listener;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.mobile.business.utils.AppLogger;

import util.strings.text.StringDecoder;

import app.data.model.AdLoadListener;

class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    final AppOpenAdFactory factory;
    final AdLoadListener listener;

    AppOpenLoadCallback(AppOpenAdFactory factory, AdLoadListener listener) {
        this.factory = factory;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        notifyAdLoaded(ad);
    }

    /**
     * Called by onAdLoaded; the listener receives the factory-wrapped ad, never the raw AppOpenAd.
     */
    public void notifyAdLoaded(AppOpenAd ad) {
        AppLogger.debug(StringDecoder.decode(new byte[]{}));
        if (listener != null) {
            listener.onLoaded(factory.wrap(ad));
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        if (listener != null) {
            listener.onLoadFailed(adError.getCode(), StringDecoder.decode(new byte[]{}) + adError.getDomain() + StringDecoder.decode(new byte[]{}) + adError.getMessage());
        }
        AppLogger.log(StringDecoder.decode(new byte[]{})
                + adError.getDomain()
                + StringDecoder.decode(new byte[]{})
                + adError.getCode()
                + StringDecoder.decode(new byte[]{})
                + adError.getMessage());
    }
}
