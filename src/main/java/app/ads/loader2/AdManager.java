/*
 * Shows an ad for a caller by asking the tertiary service first and falling back to the primary
 * service if 15 seconds pass with the timeout still pending. showAd stores the callback, resets
 * the show flags and posts a delayed runnable that calls loadAd on the main-looper handler. It
 * then requests an ad from the tertiary service; if a wrapper comes back at once, the timeout is
 * removed and showLoadedAd displays it. loadAd queries the primary service and reports false
 * through the callback when nothing is returned. showLoadedAd chooses the displaying service by
 * wrapper type, and isShowAded stops a second ad being shown in the same cycle.
 */
package app.ads.loader2;

import app.model.item.CategoryItem;
import app.model.item.ServiceLocator;

import app.loader.TextResolver;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.l1II1l11Il;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lll11IIIlI;

import com.blankj.utilcode.util.ToastUtils;
import com.king.launcher.ViewCallback;
import com.launcher.light.theme3d.R;

import java.io.IOException;
import java.security.KeyException;

import app.settings.prefs.SettingsManager;

import ads.wrappers.InterstitialAdController;
import ads.wrappers.RewardedAdWrapper;

import util.strings.text.StringDecoder;

import ad.nativeconvert.InterstitialAdSlot;
import ad.nativeconvert.RewardedAdSlot;

import app.data.model.DataSource;

import ads.analytics.events.TrackerKey;

public class AdManager {

    /**
     * Bound to the main looper, so the fallback runnable always runs on the UI thread, whatever
     * thread showAd was called from.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Shared by the fallback and show paths. Each showAd call replaces it, so a request still
     * pending from an earlier call reports to the latest caller.
     */
    ViewCallback<Boolean> callback;

    /**
     * Set once a wrapper is handed to a service for display. Later showLoadedAd calls in the same
     * cycle only unregister a key. volatile makes a write from one thread visible to reads on
     * other threads.
     */
    private volatile boolean isShowAded = false;

    /**
     * Records which path last showed an ad: true for interstitial, false for rewarded. showAd does
     * not reset it, so it keeps its value from the previous cycle until a new ad is shown.
     */
    boolean isFallback = false;
    /**
     * Reset by showAd and set only when an interstitial wrapper is shown.
     */
    boolean isShown = false;

    /**
     * Returns the single instance held by SingletonHolder, so every caller shares the same
     * handler, callback and flags.
     */
    public static AdManager getInstance() {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2165)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        return SingletonHolder.instance;
    }

    /**
     * Starts one show cycle. The callback receives false when no ad can be loaded or the activity
     * is no longer usable.
     */
    public void showAd(final int adType, final Activity activity, ViewCallback<Boolean> callback) {
        try {
            if (IIl11lI111.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 535350031L)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            // The state must be reset before any load starts, because a wrapper returned
            // synchronously goes straight into showLoadedAd, which reads isShowAded.
            this.callback = callback;
            isShowAded = false;
            isShown = false;

            ChannelRouter.flushActive();

            // Falls back to the primary service if nothing was shown within 15 seconds
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (Il1Ill1lII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 470181954L)) {
                        throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
                    }
                    loadAd(adType, activity);
                }
            };
            // The delay is 15 * 1000 = 15000 ms. A null return from the tertiary service leaves
            // this pending, so loadAd runs after 15 seconds unless the runnable is removed.
            handler.postDelayed(runnable, 15 * 1000);

            // The listener is given the same timeout runnable, along with adType and activity.
            AdLoadListener listener = new AdLoadListener(this, runnable, adType, activity);

            CategoryItem position = TextResolver.resolve(StringDecoder.decode(new byte[]{}));
            ChannelRouter.refreshActive();
            DataSource adWrapper = ServiceLocator.getTertiaryService().loadAd(activity, position, listener);
            if(adWrapper != null) {
                ChannelRouter.postToSlot(false, 1, adWrapper.getName(), adWrapper.getFlags(), adWrapper.getCache());
                // Removing the runnable before showing the ad stops the primary fallback from also
                // loading and showing a second ad later.
                handler.removeCallbacks(runnable);
                showLoadedAd(adType, activity, adWrapper);
            }
            if (l1II1l11Il.I111l1l1l1(408749501L)) {
                throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            // Rethrows any failure unchanged, including checked exceptions, without declaring them
            // on showAd.
            throw sneakyThrow(t);
        }
    }

    /**
     * Fallback path that runs from the timeout. It passes a null listener, so it relies only on
     * the returned wrapper.
     */
    private void loadAd(final int adType, final Activity activity) {
        CategoryItem position = TextResolver.resolve(StringDecoder.decode(new byte[]{}));
        DataSource adWrapper = ServiceLocator.getPrimaryService().loadAd(activity, position, null);
        if(adWrapper != null) {
            // Differs from the call in showAd: here the first argument is true and the slot is 2,
            // which marks the ad as coming from the fallback service.
            ChannelRouter.postToSlot(true, 2, adWrapper.getName(), adWrapper.getFlags(), adWrapper.getCache());
            showLoadedAd(adType, activity, adWrapper);
        } else {
            // Failure path. It unregisters key "1", clears the pending flag, shows a short toast
            // and reports false.
            ChannelRouter.unregisterKey(String.valueOf(1));
            SettingsManager.getInstance().setAdPending(false);
            ToastUtils.showShort(R.string.aj);
            if (callback != null) {
                callback.onResult(false);
            }
        }
    }

    /**
     * Displays a loaded wrapper through the service that matches its type. A wrapper that is
     * neither rewarded nor interstitial is not shown, the callback is not called and isShowAded
     * stays false.
     */
    void showLoadedAd(int adType, Activity activity, DataSource adWrapper) {
        try {
            if (lIIIlI1III.IlIll1III1(521249364L)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            // An activity that is null, finishing or destroyed cannot host the ad, so the method
            // reports false and unregisters key "2" instead of showing it.
            if (activity == null
                    || activity.isFinishing()
                    || activity.isDestroyed()) {
                ChannelRouter.unregisterKey(String.valueOf(2));
                if (callback != null) {
                    callback.onResult(false);
                }
                return;
            }

            if (isShowAded) {
                ChannelRouter.unregisterKey(adType == 1 ? StringDecoder.decode(new byte[]{})
                        : StringDecoder.decode(new byte[]{}));
                if (lI1l1lIlIl.lI1ll1111l(216828955L)) {
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}));
                }
            } else {
                // adType 1 maps to PRIMARY_SHOW; any other value, for example 2, maps to
                // SECONDARY_SHOW.
                TrackerKey key = adType == 1 ? TrackerKey.PRIMARY_SHOW : TrackerKey.SECONDARY_SHOW;
                DownloadCallback downloadCallback = new DownloadCallback(this, key, adWrapper);

                // Rewarded wrappers are shown through the tertiary service with isFallback
                // cleared. The two type checks are independent, so the order of these blocks
                // decides only which flags are written last.
                if (adWrapper instanceof RewardedAdWrapper || adWrapper instanceof RewardedAdSlot) {
                    isShowAded = true;
                    isFallback = false;
                    ServiceLocator.getTertiaryService().showAd(activity, adWrapper, downloadCallback);
                }

                // Interstitial wrappers are shown through the primary service. This path also sets
                // isFallback and isShown.
                if (adWrapper instanceof InterstitialAdController || adWrapper instanceof InterstitialAdSlot) {
                    isShowAded = true;
                    isFallback = true;
                    isShown = true;
                    ServiceLocator.getPrimaryService().showAd(activity, adWrapper, downloadCallback);
                }
                if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                    throw new VerifyError(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so it never fails. The original
        // throwable propagates unchanged, and the RuntimeException return type lets callers write
        // throw.
        throw (T) thrown;
    }

}
