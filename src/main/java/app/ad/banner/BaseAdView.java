package app.ad.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.launcher.internal.CacheEntry;

/** A page of the recommendation banner (BannerPager): a view that shows one recommended ad and hands it out. */
public abstract class BaseAdView extends FrameLayout {
    protected CacheEntry ad;

    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The ad this page shows. */
    public CacheEntry getAd() {
        return ad;
    }
}
