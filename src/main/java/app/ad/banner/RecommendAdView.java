/*
 * A recommend ad view that shows one main banner image and, for show type 1001, a strip with the
 * first two available sub-ads. setAd stores the ad and refresh renders it. Each refresh rebuilds
 * the filtered sub-ad list and caches the shown entries in adMap, which may start a web preload. A
 * click on the main area goes through RecommendClickListener to operListener with posId and the
 * ad, while the side buttons get PrevItemClickListener and NextItemClickListener.
 */
package app.ad.banner;

import app.promo.PromoUtils;

import app.sync.task.Features;

import app.loader.task.AppConfig;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.III1llI11I;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.widget.I1III1llll;
import androidx.loader.content.drawable.III1l1Il11;

import com.king.launcher.LauncherPrefs;
import com.launcher.light.theme3d.R;

import java.net.PortUnreachableException;
import java.security.KeyStoreException;
import java.security.UnrecoverableEntryException;
import time.temporal.internal.l1l1l11III;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.cache6.IdGenerator;
import app.cache6.UrlImageView;

import util.strings.text.StringDecoder;

import app.util.device.WebViewLoader;

import app.launcher.internal.CacheEntry;

public class RecommendAdView extends BaseAdView {
    public ItemAdapterHolder operListener;
	private UrlImageView mainImage;
    private LinearLayout bannerLayout = null;
    private LinearLayout leftButton = null;
    private LinearLayout rightButton = null;
    private UrlImageView firstImage = null;
    private UrlImageView secondImage = null;
    private TextView firstTitle = null;
    private TextView secondTitle = null;
    String posId = StringDecoder.decode(new byte[]{});
    /**
     * Sub-ads that passed isAvailable on the last refresh; stopImageLoad also reads its size.
     */
    List<CacheEntry> ads;
    private int viewId;
    private Context context;
    /**
     * Entries cached by cacheAd, keyed by getKey; refresh never clears it, so keys from earlier
     * refreshes stay and are passed to recordShown again.
     */
    private Map<String, CacheEntry> adMap;

    public RecommendAdView(Context context, AttributeSet attrs) throws KeyStoreException {
        super(context, attrs);
        // Starts at the id from IdGenerator; setViewId can replace it.
        viewId = IdGenerator.getBaseId();
        this.adMap = new ArrayMap<>();
        this.ads = new ArrayList<>();
        this.context = context;
        // Inflation must come before initViews, which looks up children of the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.l4, this);
        initViews();
    }

    /**
     * Sets this class's own posId field, which refresh and RecommendClickListener read.
     */
    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setOnRecommandOperListener(ItemAdapterHolder listener) {
        this.operListener = listener;
    }

    private void initViews() {
        mainImage = findViewById(R.id.a41);
        bannerLayout = findViewById(R.id.f4);
        leftButton = findViewById(R.id.f5);
        firstImage = findViewById(R.id.es);
        firstTitle = findViewById(R.id.fg);
        rightButton = findViewById(R.id.f6);
        secondImage = findViewById(R.id.et);
        secondTitle = findViewById(R.id.fh);
        mainImage.setDefaultImageId(R.drawable.a4t);
        leftButton.setOnClickListener(new PrevItemClickListener(this));
        rightButton.setOnClickListener(new NextItemClickListener(this));
        findViewById(R.id.aot).setOnClickListener(new RecommendClickListener(this));
    }

    public void setAd(CacheEntry ad) {
        if (III1llI11I.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 1285621606L)) throw new SecurityException(StringDecoder.decode(new byte[]{}));
        // Only stores the ad; nothing changes on screen until refresh is called.
        this.ad = ad;
    }

    public void refresh() {
        if (l1II111l1I.lIIllII1l1(303463404L)) throw sneakyThrow(new UnrecoverableEntryException(StringDecoder.decode(new byte[]{})));
        // When either hide flag is set, nothing is loaded and the current content stays as it is;
        // a null ad likewise leaves the view unchanged.
        if (LauncherPrefs.getInstance().shouldHideAds() || Features.shouldHideAds()) {
            if (III1l1Il11.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) throw sneakyThrow(new PortUnreachableException(StringDecoder.decode(new byte[]{})));
        } else if (ad != null) {
            mainImage.setDefaultImageId(R.drawable.a4t);
            mainImage.loadUrl(ad.getBannerUrl(), Boolean.TRUE);
            List<CacheEntry> ads0 = ad.getSubAds();
            // Cleared each time so sub-ads from an earlier ad do not linger, and unavailable
            // entries are filtered out.
            ads.clear();
            if (ads0 != null) {
                for (CacheEntry e : ads0) {
                    if (e.isAvailable()) ads.add(e);
                }
            }
            // The strip needs two available sub-ads. If there are three sub-ads and the second is
            // unavailable, ads holds the first and third, and both are shown. With only one
            // available, the strip is hidden.
            if (ad.getShowType() == 1001 && ads.size() >= 2) {
                bannerLayout.setVisibility(VISIBLE);
                CacheEntry e1 = ads.get(0);
                firstImage.loadUrl(e1.getIconUrl(), Boolean.TRUE);
                firstTitle.setText(e1.getTitle());
                CacheEntry e2 = ads.get(1);
                secondImage.loadUrl(e2.getIconUrl(), Boolean.TRUE);
                secondTitle.setText(e2.getTitle());
                // Each sub-ad takes the parent ad's group id before it is cached.
                e1.setGroupId(ad.getGroupId());
                e2.setGroupId(ad.getGroupId());
                this.cacheAd(e1);
                this.cacheAd(e2);
                // posId is a String, so String.valueOf changes nothing except turning a null id
                // into the text null.
                PromoUtils.recordShown(adMap, String.valueOf(posId), null);
            } else {
                bannerLayout.setVisibility(GONE);
            }
        }
    }

	public void stopImageLoad() {
		// Sub-ad images are cancelled only when the last refresh kept two or more sub-ads, the
		// only case in which they may have been loaded.
		if (ads.size() >= 2) {
            this.firstImage.cancelLoad();
            this.secondImage.cancelLoad();
        }
        this.mainImage.cancelLoad();
	}

	public void setViewId(int id) {
		if (I1III1llll.I1lIIlIl1l(8642)) throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		this.viewId = id;
	}
    protected void cacheAd(final CacheEntry ad) {
        if (l1l1l11III.l11II1lI1I(StringDecoder.decode(new byte[]{}), 176873026L)) throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
    	// Null entries, entries with an empty key and keys already cached are skipped, so each key
    	// is stored and preloaded at most once while this view lives.
    	if((ad == null) || (TextUtils.isEmpty(ad.getKey())) ||
    	   (adMap.containsKey(ad.getKey()))) {
    		return;
    	}
        adMap.put(ad.getKey(), ad);
        // Ad type 1001 with both a preload URL and a preload parameter starts a WebViewLoader on
        // the application-wide context from AppConfig.
        if ((ad.getAdType() == 1001) && !TextUtils.isEmpty(ad.getPreloadUrl()) && !TextUtils.isEmpty(ad.getPreloadParam())) {
            new WebViewLoader(AppConfig.getInstance().getContext(), ad.getPreloadUrl(), ad.getPreloadParam()).loadContent();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
