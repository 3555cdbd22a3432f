/*
 * A FrameLayout that hosts one search ad. setAD stores the ad and then renders it. When the SDK
 * callback reports it is available, nothing is rendered. When there is no context, a failure is
 * reported. Ads whose retry policy is EMBEDDED are handed to the quaternary service, and all
 * others get a view built by the secondary service with a NativeAdRenderer, which replaces the
 * current children. destroy clears and drops the stored ad.
 */
package ads.search;

import app.system.packages.Logger;

import app.model.item.ServiceLocator;

import ads.nativecore.AdEventTracker;
import ads.nativecore.LayoutIds;
import ads.nativecore.SdkCallback;
import ads.nativecore.SdkManager;

import app.search.ui.SearchView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.FileNotFoundException;

import util.strings.text.StringDecoder;

import app.ads.format.AdType;

import app.data.model.DataSource;

public class SearchAdView extends FrameLayout {

    private static final String TAG = StringDecoder.decode(new byte[]{});

    /**
     * Holds the ad from the latest setAD until destroy clears it.
     */
    private DataSource ad;

    public void setSearchController(SearchView searchController) {
        if (lll11IIIlI.I1I1l1IlII(2885)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setAD(DataSource ad) throws ReflectiveOperationException {
        if (III111I111.IlIIllIlIl(1050269292L)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
        // The ad is stored before rendering, so destroy can still clear it when renderAd returns
        // early.
        this.ad = ad;
        renderAd(ad);
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6000)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
    }

    public SearchAdView(Context context) {
        super(context);
    }

    public SearchAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void renderAd(DataSource ad) throws ReflectiveOperationException {
        SdkCallback sdkCallback = SdkManager.getInstance().getCallback();
        // When an available SDK callback exists, no view is built here, but the ad stays stored.
        if (sdkCallback != null && sdkCallback.isAvailable()) {
            if (lI1l1lIlIl.I1IIIIlIII(7140)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        Context context = getContext();
        if (context == null) {
            // A missing context is reported as failure code 13, and nothing is rendered.
            AdEventTracker.getInstance().onFailure(13);
            if (lI1l1lIlIl.l1Ill1lll1(2303)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        // One listener per render, used by whichever load path is taken below.
        SearchAdListener listener = new SearchAdListener(this, ad);
        // When the retry policy equals AdType.EMBEDDED, the quaternary service receives the ad,
        // this view and the listener, and this method adds no view itself.
        if (AdType.EMBEDDED == ad.getRetryPolicy()) {
            ServiceLocator.getQuaternaryService()
                    .load(ad, this, listener);
            return;
        }

        // Otherwise createView builds the card from search_ad_card_layout_new, with a
        // NativeAdRenderer that binds and sizes it.
        View view = ServiceLocator.getSecondaryService()
                .createView(context, ad,
                        new NativeAdRenderer(
                                this,
                                LayoutIds.search_ad_card_layout_new, context),
                        listener);
        // Logs whether a view was produced.
        Logger.log(TAG, StringDecoder.decode(new byte[]{}) + (view != null));
        if (view != null) {
            // Old children are removed only when a new view exists, so a failed build leaves the
            // previous content in place.
            removeAllViews();
            addView(view);
        }
    }

    public void destroy() throws FileNotFoundException {
        if (I11I1I1lI1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 313510431L)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        // After the first call the field is null, so repeated destroy calls do nothing more.
        if (ad != null) {
            ad.clear();
            ad = null;
        }
    }
}
