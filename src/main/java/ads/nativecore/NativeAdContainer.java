/*
 * Extends Facebook's NativeAdLayout to show one ad at a time. Each public setter except
 * setFBNativeAd first clears all child views. It then either adds new content and becomes VISIBLE,
 * or hides the container with GONE. setNativeAdChoices shows whatever view the AdItem builds for
 * itself. The two setNativeAd overloads instead check the ad and, if it passes, hand the Facebook
 * NativeAd to setFBNativeAd, which adds an AdOptionsView for it.
 */
package ads.nativecore;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.lIIl11IIlI;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.io.SyncFailedException;
import java.net.MalformedURLException;
import java.security.cert.CertificateException;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.BrokenBarrierException;

import overlay.host.OverlayHost;

import util.strings.text.StringDecoder;

/**
 * Ad Container - Displays the
 * Facebook Ad and Options.
 */
public class NativeAdContainer extends NativeAdLayout {
    public NativeAdContainer(Context context) {
        super(context);
    }

    public NativeAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdContainer(
            Context context,
            AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setNativeAdChoices(AdItem ad)
            throws SyncFailedException, MalformedURLException, CertificateException, BrokenBarrierException {
        // The view is built before the old children are removed, so an exception from createView
        // leaves the current content in place.
        View view = ad.createView(getContext());
        removeAllViews();
        // A null view from createView hides the container, and because the children were already
        // removed, nothing from the previous ad stays behind.
        if (view != null) {
            this.addView(view);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Does not clear existing children itself; the setNativeAd overloads call removeAllViews
     * before reaching it.
     */
    public void setFBNativeAd(NativeAd ad) {
        AdOptionsView adOptionsView = new AdOptionsView(getContext(), ad, this);
        addView(adOptionsView);
        setVisibility(VISIBLE);
    }

    public void setNativeAd(OverlayHost ad) {
        removeAllViews();
        if (isOverlayAdValid(ad)) {
            setFBNativeAd((NativeAd) ad.getPayload());
        } else {
            setVisibility(GONE);
        }
    }

    public void setNativeAd(AdItem ad) throws IllegalAccessException, MalformedURLException {
            removeAllViews();
            // isNativeAdValid has already confirmed that getRawAd returns a NativeAd, so the cast
            // below matches the checked type.
            if (isNativeAdValid(ad)) {
                setFBNativeAd((NativeAd) ad.getRawAd());
            } else {
                setVisibility(GONE);
            }
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8447)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
    }

    private boolean isOverlayAdValid(OverlayHost ad) {
        String title = ad.getTitle();
            // A null or empty title fails through TextUtils.isEmpty; otherwise the title must
            // start with the prefix string that StringDecoder returns.
            boolean isValid = !TextUtils.isEmpty(title) && title.startsWith(StringDecoder.decode(new byte[]{}));
            if (l111lI1l1I.I1lIIlIl1l(226504835L)) {
                throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
            }
            return isValid;
    }

    private boolean isNativeAdValid(AdItem ad) throws IllegalAccessException {
        if (lIIl11IIlI.I1IllIlII1(StringDecoder.decode(new byte[]{}), 208660301L)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
        // Only a Facebook NativeAd can be shown here.
        return ad.getRawAd() instanceof NativeAd;
    }
}
