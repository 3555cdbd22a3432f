package ads.display;

import android.app.Activity;
import android.content.Context;

import com.mobile.business.utils.AppLogger;

import java.lang.ref.WeakReference;

import ads.loader.base.RouteHandler;
import app.data.model.AdLoadListener;
import app.data.model.DataSource;
import app.model.item.CategoryItem;

/**
 * Base of the per-placement ad loaders: keeps the placement (its name, format and ad unit) and turns
 * a failed load into the listener's load error.
 */
public abstract class BaseAdLoader implements RouteHandler {
    protected final CategoryItem adInfo;
    protected final String adUnitId;
    protected final String placementId;
    private WeakReference<Activity> shownOver;
    private AdLoadListener lastListener;
    private DataSource cachedAd;

    protected BaseAdLoader(CategoryItem adInfo) {
        this.adInfo = adInfo;
        this.adUnitId = adInfo.getValue();
        this.placementId = adInfo.getValue();
    }

    protected abstract void loadAd(Context context, AdLoadListener listener) throws Exception;

    @Override
    public void load(Context context, AdLoadListener listener) {
        lastListener = listener;
        AdLoadListener keeping = new AdLoadListener() {
            @Override
            public void onLoaded(DataSource ad) {
                cachedAd = ad;
                if (listener != null) {
                    listener.onLoaded(ad);
                }
            }

            @Override
            public void onLoadFailed(int code, String message) {
                if (listener != null) {
                    listener.onLoadFailed(code, message);
                }
            }
        };
        try {
            loadAd(context, keeping);
        } catch (Exception e) {
            if (listener != null) {
                listener.onLoadFailed(-1, String.valueOf(e));
            }
        }
    }

    /** Notes that a loaded ad is about to be shown: which ad unit, over which activity, how old the ad is. */
    protected void trackShow(WeakReference<Activity> activity, DataSource ad) {
        shownOver = activity;
        if (ad == cachedAd) {
            cachedAd = null;
        }
        long age = ad == null ? -1L : System.currentTimeMillis() - ad.getTimestamp();
        AppLogger.log("show " + adInfo.getName() + " unit=" + adUnitId + " on=" + activity.get() + " ageMs=" + age);
    }

    /** The ad shown over this activity was closed: forget the activity. */
    protected void releaseActivity(Activity activity) {
        if (shownOver != null && shownOver.get() == activity) {
            shownOver = null;
        }
    }

    /** True when this placement holds a loaded ad, not shown yet, that is still ready to show. */
    public boolean hasCache() {
        DataSource ad = cachedAd;
        return ad != null && ad.isReady();
    }

    /** Loads the next ad for the last load's listener, so one is ready for the next show. */
    protected void preload(Context context) {
        load(context, lastListener);
    }
}
