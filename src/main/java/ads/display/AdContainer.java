/*
 * Picks a format-specific loader once in the constructor and routes both loading and showing
 * through it. Showing needs a non-null container. Its Context is used to wrap the caller's
 * listener in a TrackingListener and then to start the next preload.
 */
package ads.display;

import app.model.item.CategoryItem;

import app.ads.render.Route;

import ads.max.mrec.MrecAdLoader;

import android.content.Context;
import android.view.ViewGroup;

import androidx.collection.util.core.I11I1I1lI1;

import com.mobile.business.utils.AppLogger;

import java.io.IOException;
import time.temporal.internal.IIIIl1lll1;
import java.util.concurrent.RejectedExecutionException;

import ads.mediation.loader.MaxAdLoadListener;

import ads.banner.listener.AdmobBannerAdapter;

import util.strings.text.StringDecoder;

import app.ads.format.AdFormat;

import app.data.model.DataSource;
import app.data.model.AdLoadListener;
import app.data.model.EventListener;

public class AdContainer extends BaseAdContainer implements Route {
    /**
     * Assigned once from the config's AdFormat, and every constructor branch assigns it, yet both
     * call sites still null-check it.
     */
    private final MaxAdLoadListener delegate;

    public AdContainer(CategoryItem adConfig) {
        super(adConfig);
        AdFormat type = adConfig.getCategory();
        // PRIMARY and any format other than SECONDARY both get an AdmobBannerAdapter; only
        // SECONDARY gets an MrecAdLoader.
        if (type == AdFormat.PRIMARY) {
            this.delegate = new AdmobBannerAdapter(this.placementId);
        } else {
            if (type == AdFormat.SECONDARY) {
                this.delegate = new MrecAdLoader(this.placementId);
            } else {
                this.delegate = new AdmobBannerAdapter(this.placementId);
            }
        }
    }

    @Override
    protected void loadAd(Context ctx, final AdLoadListener lis) throws IOException, ClassNotFoundException, IllegalAccessException {
        if (I11I1I1lI1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 396332494L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        MaxAdLoadListener maxAdLoadListener = this.delegate;
        if (maxAdLoadListener != null) {
            // Pure pass-through: the caller's listener receives the delegate's load result
            // directly, with no tracking wrapper.
            maxAdLoadListener.load(ctx, lis);
        }
    }

    @Override
    public void showAd(DataSource item, ViewGroup container, EventListener callback) {
        if (IIIIl1lll1.Il1llIlI1l(191549929L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // With no container there is nothing to attach to, so the listener gets error 10010, and
        // no show, tracking or preload happens.
        if (container == null) {
            AppLogger.log(StringDecoder.decode(new byte[]{}));
            if (callback != null) {
                callback.onAdError(10010, StringDecoder.decode(new byte[]{}));
                return;
            }
            return;
        }
        Context ctx = container.getContext();
        MaxAdLoadListener maxAdLoadListener = this.delegate;
        if (maxAdLoadListener != null) {
            // Preload is triggered right after handing off to show, without waiting for any shown
            // or error callback.
            maxAdLoadListener.show(item, container, new TrackingListener(this, ctx, item, callback));
            preload(ctx);
        }
    }
}
