/*
 * Loads a fullscreen ad by passing each load request straight to a fixed interstitial delegate.
 */
package ads.display;

import app.model.item.CategoryItem;

import ads.loader.base.RouteHandler;

import android.content.Context;

import java.io.IOException;

import ads.core.delegate.FullscreenAdDelegate;

import ads.banner.listener.AdmobInterstitialLoader;

import app.data.model.AdLoadListener;

public class FullscreenLoader extends BaseAdLoader implements RouteHandler {

    /**
     * Field initializers run after super(item) returns, so the delegate is built with the adUnitId
     * the base constructor left.
     */
    private final FullscreenAdDelegate delegate = new AdmobInterstitialLoader(adUnitId);

    public FullscreenLoader(CategoryItem item) {
        super(item);
    }

    @Override
    protected void loadAd(Context context, AdLoadListener listener)
            throws IOException, ClassNotFoundException, IllegalAccessException {
        delegate.load(context, listener);
    }
}
