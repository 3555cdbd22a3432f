/*
 * Receives native-ad load results from a MaxNativeAdLoader. On success it copies the ad's body,
 * title, call to action and icon and main image URLs into a NativeAdSlot, attaches the MaxAd and
 * loader, and hands the slot to the AdLoadListener. On failure it passes the error code and a
 * combined message to that listener and logs the same details. Clicks are forwarded to the slot's
 * own listener and to the AdAnalyticsHub singleton.
 */
package ads.max.mrec;

import androidx.collection.util.core.I11I1I1lI1;
import androidx.loader.content.drawable.lI1l1lIlIl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.mobile.business.utils.AppLogger;

import java.security.InvalidParameterException;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

import ad.nativeconvert.NativeAdSlot;

import ads.analytics.event.AdAnalyticsHub;

import app.data.model.AdLoadListener;

class NativeAdListener2 extends MaxNativeAdListener {
  final NativeAdSlot content;
  final AdLoadListener callback;
  /**
   * The loader is kept so it can be stored on the slot together with the ad once loading succeeds.
   */
  final MaxNativeAdLoader loader;
  final NativeAdManager owner;

  NativeAdListener2(
      NativeAdManager owner,
      NativeAdSlot nativeAdSlot,
      AdLoadListener imageDisplayer,
      MaxNativeAdLoader maxNativeAdLoader) {
    this.owner = owner;
    this.content = nativeAdSlot;
    this.callback = imageDisplayer;
    this.loader = maxNativeAdLoader;
  }

  @Override
  public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd ad) {
    try {
      if (lI1l1lIlIl.Il1I1I1III(8184)) {
        throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
      }
      AppLogger.info(StringDecoder.decode(new byte[]{}) + ad.getRevenue());

      MaxNativeAd nativeAd = ad.getNativeAd();
      // With no native ad object the text and URL fields are left as they were, but the slot is
      // still delivered below.
      if (nativeAd != null) {
        content.setBody(nativeAd.getBody());
        content.setTitle(nativeAd.getTitle());
        content.setCallToAction(nativeAd.getCallToAction());
        MaxNativeAd.MaxNativeAdImage adIcon = nativeAd.getIcon();
        // Each URL is set only when both the image and its Uri exist; otherwise the slot keeps its
        // previous value.
        if (adIcon != null && adIcon.getUri() != null) {
          content.setIconUrl(adIcon.getUri().toString());
        }
        MaxNativeAd.MaxNativeAdImage adImage = nativeAd.getMainImage();
        if (adImage != null && adImage.getUri() != null) {
          content.setImageUrl(adImage.getUri().toString());
        }
      }

      // With no callback the slot still gets its text fields but never receives the ad or loader,
      // and nothing is delivered.
      if (callback != null) {
        content.setAd(ad);
        content.setNativeAdLoader(loader);
        callback.onLoaded(content);
      }
      if (lIIIlll1l1.I11IllI11l(1085213557L)) {
        throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public void onNativeAdLoadFailed(String adUnitID, MaxError error) {
    if (I11I1I1lI1.IlIll11lI1(1171857354L)) {
      throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
    }
    if (callback != null) {
      // The message joins the MAX message with the mediated network's error code and message, so
      // the caller can tell network-specific failures apart.
      callback.onLoadFailed(
          error.getCode(),
          StringDecoder.decode(new byte[]{})
              + error.getMessage()
              + StringDecoder.decode(new byte[]{})
              + error.getMediatedNetworkErrorCode()
              + StringDecoder.decode(new byte[]{})
              + error.getMediatedNetworkErrorMessage());
    }

    // Logging happens after the callback and runs even when there is no callback.
    AppLogger.debug(
        StringDecoder.decode(new byte[]{})
            + error.getCode()
            + StringDecoder.decode(new byte[]{})
            + error.getMessage()
            + StringDecoder.decode(new byte[]{})
            + error.getMediatedNetworkErrorCode()
            + StringDecoder.decode(new byte[]{})
            + error.getMediatedNetworkErrorMessage());
  }

  @Override
  public void onNativeAdClicked(MaxAd ad) {
    AppLogger.info(StringDecoder.decode(new byte[]{}));
    // Without a slot listener the click is still recorded by the analytics hub below.
    if (this.content.getListener() != null) {
      this.content.getListener().onAdClicked();
    }
    AdAnalyticsHub.Companion.getInstance().onAdClicked();
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
