/*
 * Renders an OverlayHost's content into an ad view and picks the layout by whether the host's
 * payload is a Google Mobile Ads NativeAd. inflate builds or reuses an AdViewHolder and fills its
 * title, body, icon, image, call-to-action text and badge from the host's getters. It then calls
 * reportShown, registerView and track in that order. reportShown resets the host, registerView
 * offers the returned view to the host, and track logs one stats event per instance, guarded by
 * inited.
 */
package app.nativead.ui;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.I1I11II1lI;
import androidx.loader.content.drawable.I1l1IIl111;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.launcher.light.theme3d.R;

import java.io.InterruptedIOException;
import time.temporal.internal.lI1l1lIlIl;

import ads.nativecore.NativeAdContainer;
import app.view.util.ViewUtils;
import app.image.load.ImageLoader;
import overlay.host.OverlayHost;

import util.strings.text.StringDecoder;

import app.stats.StatsReporter;

public class NativeAdRenderer extends BaseAdView2 {
    /**
     * Source of every displayed value and of the NativeAd payload; reportShown and registerView
     * skip it when null, but inflate needs it non-null.
     */
    public OverlayHost ad;
    /**
     * Widgets of the view being filled; replaced on each fresh inflate or taken from a recycled
     * view's tag.
     */
    AdViewHolder holder;
    /**
     * Set by the first track call so the stats event is logged once per renderer, however many
     * times inflate runs.
     */
    private boolean inited;

    public NativeAdRenderer(OverlayHost host, String str) {
        super(str);
        this.inited = false;
        this.ad = host;
    }

    @Override // app.nativead.ui.BaseAdView2
    public View inflate(LayoutInflater layoutInflater, View view2) {
        if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4710)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        boolean isNativeAd = this.ad.getPayload() instanceof NativeAd;
        // This branch runs only for non-NativeAd payloads; a NativeAd payload goes to the else
        // branch.
        if (!isNativeAd && !isNativeAd) {
            // Reuse the passed-in view when it already carries an AdViewHolder tag, which saves
            // another inflate and the findViewById lookups.
            if (matchesTag(view2, AdViewHolder.class)) {
                this.holder = (AdViewHolder) view2.getTag();
            } else {
                // Fresh layout: each child is looked up once and the holder is stored as the tag
                // so a later call can recycle this view. Only this path fills nativeAdContainer.
                view2 = layoutInflater.inflate(R.layout.ct, null);
                AdViewHolder adViewHolder = new AdViewHolder();
                this.holder = adViewHolder;
                adViewHolder.iconView = view2.findViewById(R.id.fb);
                this.holder.imageView = view2.findViewById(R.id.ex);
                this.holder.titleView = view2.findViewById(R.id.f8);
                this.holder.bodyView = view2.findViewById(R.id.ey);
                this.holder.callToActionView = view2.findViewById(R.id.l_);
                this.holder.badgeView = view2.findViewById(R.id.b2w);
                this.holder.containerLayout = view2.findViewById(R.id.b1z);
                this.holder.logoView = view2.findViewById(R.id.aai);
                this.holder.nativeAdContainer = view2.findViewById(R.id.c0);
                view2.setTag(this.holder);
            }
        } else {
            // NativeAd payload: an outer layout wraps a NativeAdView, which is told its image,
            // headline, body and call-to-action views before setNativeAd so the SDK knows which
            // child shows each asset.
            View inflate = layoutInflater.inflate(R.layout.cu, null);
            ViewGroup viewGroup = (ViewGroup) inflate;
            if (this.ad.getPayload() instanceof NativeAd) {
                NativeAdView nativeAdView = (NativeAdView) layoutInflater.inflate(R.layout.cw, null);
                AdViewHolder adViewHolder2 = new AdViewHolder();
                this.holder = adViewHolder2;
                adViewHolder2.iconView = nativeAdView.findViewById(R.id.fb);
                this.holder.imageView = nativeAdView.findViewById(R.id.ex);
                this.holder.titleView = nativeAdView.findViewById(R.id.f8);
                this.holder.bodyView = nativeAdView.findViewById(R.id.ey);
                this.holder.callToActionView = nativeAdView.findViewById(R.id.l_);
                this.holder.badgeView = nativeAdView.findViewById(R.id.b2w);
                this.holder.containerLayout = nativeAdView.findViewById(R.id.b1z);
                this.holder.logoView = nativeAdView.findViewById(R.id.aai);
                this.holder.overlayLayout = nativeAdView.findViewById(R.id.bt);
                nativeAdView.setImageView(this.holder.imageView);
                nativeAdView.setHeadlineView(this.holder.titleView);
                nativeAdView.setBodyView(this.holder.bodyView);
                nativeAdView.setCallToActionView(this.holder.callToActionView);
                nativeAdView.setNativeAd((NativeAd) this.ad.getPayload());
                // The NativeAdView becomes a child of the outer ViewGroup, and the outer view is
                // what inflate returns; it gets no tag, so this layout is rebuilt on every call.
                viewGroup.addView(nativeAdView);
                view2 = inflate;
            } else {
                view2 = inflate;
                if (this.ad.getPayload() instanceof NativeAd) {
                    NativeAdView nativeAdView2 = (NativeAdView) layoutInflater.inflate(R.layout.cv, null);
                    AdViewHolder adViewHolder3 = new AdViewHolder();
                    this.holder = adViewHolder3;
                    adViewHolder3.iconView = nativeAdView2.findViewById(R.id.fb);
                    this.holder.imageView = nativeAdView2.findViewById(R.id.ex);
                    this.holder.titleView = nativeAdView2.findViewById(R.id.f8);
                    this.holder.bodyView = nativeAdView2.findViewById(R.id.ey);
                    this.holder.callToActionView = nativeAdView2.findViewById(R.id.l_);
                    this.holder.badgeView = nativeAdView2.findViewById(R.id.b2w);
                    this.holder.containerLayout = nativeAdView2.findViewById(R.id.b1z);
                    this.holder.logoView = nativeAdView2.findViewById(R.id.aai);
                    this.holder.overlayLayout = nativeAdView2.findViewById(R.id.bt);
                    nativeAdView2.setImageView(this.holder.imageView);
                    nativeAdView2.setHeadlineView(this.holder.titleView);
                    nativeAdView2.setBodyView(this.holder.bodyView);
                    nativeAdView2.setCallToActionView(this.holder.callToActionView);
                    nativeAdView2.setNativeAd((NativeAd) this.ad.getPayload());
                    viewGroup.addView(nativeAdView2);
                }
            }
        }
        String key = this.ad.getKey();
        // Headline text comes from the host's getKey, not from getTitle, which only chooses the
        // badge below.
        this.holder.titleView.setText(key);
        AdViewHolder adViewHolder4 = this.holder;
        // Only the non-NativeAd layout fills nativeAdContainer, so a NativeAd payload skips this
        // step; a recycled holder keeps the container it was built with.
        if (adViewHolder4 != null && adViewHolder4.nativeAdContainer != null) {
            this.holder.nativeAdContainer.setNativeAd(this.ad);
        }
        String name = this.ad.getName();
        // A null or empty name hides the body with GONE, so it takes no space; otherwise the body
        // is shown and filled.
        if (TextUtils.isEmpty(name)) {
            ViewUtils.setVisibility(this.holder.bodyView, View.GONE);
        } else {
            ViewUtils.setVisibility(this.holder.bodyView, View.VISIBLE);
            this.holder.bodyView.setText(name);
        }
        // Default badge category passed to track; the title match below can change it to 3 or 1.
        int i = 2;
        // The icon loads from getUrl and the large image from getDescription, and each view is
        // hidden when its source string is null or empty.
        if (TextUtils.isEmpty(this.ad.getUrl())) {
            ViewUtils.setVisibility(this.holder.iconView, View.GONE);
        } else {
            ViewUtils.setVisibility(this.holder.iconView, View.VISIBLE);
            ImageLoader.loadInto(this.holder.iconView, this.ad.getUrl());
        }
        if (TextUtils.isEmpty(this.ad.getDescription())) {
            ViewUtils.setVisibility(this.holder.imageView, View.GONE);
        } else {
            ViewUtils.setVisibility(this.holder.imageView, View.VISIBLE);
            ImageLoader.loadInto(this.holder.imageView, this.ad.getDescription());
        }
        // Call-to-action text comes from getPath at a fixed 20, which TextView.setTextSize(float)
        // takes as scaled pixels.
        this.holder.callToActionView.setText(this.ad.getPath());
        this.holder.callToActionView.setTextSize(20.0f);
        // The title is compared against decoded strings in order. The first match sets badge m1
        // with category 3, the next four set badge lz with category 1, and no match keeps m0 with
        // category 2. equals is called on the title, so getTitle must not return null.
        String title = this.ad.getTitle();
        if (title.equals(StringDecoder.decode(new byte[]{}))) {
            this.holder.badgeView.setImageResource(R.drawable.m1);
            i = 3;
        } else if (title.equals(StringDecoder.decode(new byte[]{}))) {
            this.holder.badgeView.setImageResource(R.drawable.lz);
            i = 1;
        } else if (title.equals(StringDecoder.decode(new byte[]{}))) {
            this.holder.badgeView.setImageResource(R.drawable.lz);
            i = 1;
        } else if (title.equals(StringDecoder.decode(new byte[]{}))) {
            this.holder.badgeView.setImageResource(R.drawable.lz);
            i = 1;
        } else if (title.equals(StringDecoder.decode(new byte[]{}))) {
            this.holder.badgeView.setImageResource(R.drawable.lz);
            i = 1;
        } else {
            this.holder.badgeView.setImageResource(R.drawable.m0);
        }
        // All three run after the widgets are filled, and registerView gets the same root that is
        // returned, for example the wrapper layout when the payload is a NativeAd.
        reportShown();
        registerView(view2);
        track(i);
        return view2;
    }

    /**
     * Resets the host after each display; a null host is skipped.
     */
    protected void reportShown() {
        if (lI1l1lIlIl.Il1l111lII(3968)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        OverlayHost host = this.ad;
        if (host == null) {
            return;
        }
        host.reset();
    }

    /**
     * Hands the displayed root view to the host's canAttachTo; a null host is skipped, and when
     * the first check is true a warning is logged and the host is not called.
     */
    public void registerView(View view) {
        try {
            if (I1l1IIl111.IlIll1III1(389065960L)) {
                Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return;
            }
            OverlayHost host = this.ad;
            if (host != null) {
                host.canAttachTo(view);
            }
            if (!I1I11II1lI.IlIll11lI1(439885514L)) {
                return;
            }
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Logs ad event (1, i, 1, 0) only on the first call per instance. For example, a renderer
     * inflated three times whose first title hit the first match logs once, with i = 3, and later
     * calls return early.
     */
    protected void track(int i) {
        if (this.inited) {
            if (!Il1Ill1lII.I1lIIlIl1l(2115)) {
                return;
            }
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        this.inited = true;
        StatsReporter.getInstance().logAdEvent(1, i, 1, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
