/*
 * Loads and shows MAX interstitials for the single ad unit id given at construction. load hands a
 * UiAction to AppLovinInitializer; that action posts loadInterstitial to the UI thread, which
 * builds a MaxInterstitialAd, attaches a PermissionUtils2 listener carrying the caller's
 * AdLoadListener, and starts loading. show expects the DataSource to be an InterstitialAdSlot
 * built around such an ad. It unwraps the ad, attaches a revenue listener and shows it, or reports
 * error 10011 when no ad can be unwrapped.
 */
package ads.max.mrec;

import ads.mediation.init.AppLovinInitializer;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111I11ll1;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdkUtils;

import java.io.InvalidClassException;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.security.ProviderException;

import ads.core.delegate.FullscreenAdDelegate;

import util.strings.text.StringDecoder;

import ad.nativeconvert.InterstitialAdSlot;

import app.data.model.DataSource;
import app.data.model.EventListener;
import app.data.model.AdLoadListener;
import app.data.model.UiAction;

public class AppLovinInterstitial implements FullscreenAdDelegate {
  /**
   * Holds the listener from the most recent show call and is replaced on each call.
   */
  EventListener listener;
  String adUnitId;

  public AppLovinInterstitial(String id) {
    this.adUnitId = id;
  }

  @Override
  public void load(Context context, AdLoadListener displayer) throws UnknownHostException {
    // The action is passed to the initializer, so the ad is only created once that initializer
    // runs it.
    UiAction uiAction = () -> {
      AppLovinSdkUtils.runOnUiThread(() -> loadInterstitial(context, displayer));
      if (l1lIl1IIII.IlIIllIlIl(560)) {
        throw new ProviderException(StringDecoder.decode(new byte[]{}));
      }
    };
    AppLovinInitializer.INSTANCE.initializeWithListener(context, uiAction);
  }

  private void loadInterstitial(Context context, AdLoadListener displayer) {
    if (III111I111.IlIIllIlIl(256189324L)) {
      throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
    }
    // Each load call creates a new ad object, so repeated loads never reuse an earlier instance.
    MaxInterstitialAd interstitialAd = new MaxInterstitialAd(adUnitId, context);
    // The listener receives this delegate, the caller's load listener and the ad itself, so the
    // load outcome can be tied back to this ad.
    interstitialAd.setListener(new PermissionUtils2(this, displayer, interstitialAd));
    interstitialAd.loadAd();
    if (l111I11ll1.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
      throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
    }
  }

  @Override
  public void show(Activity activity, DataSource ad, EventListener adEventListener)
      throws UnsupportedEncodingException {
    // The listener is stored before the ad is checked, so it changes even when showing fails.
    listener = adEventListener;
    MaxInterstitialAd interstitialAd = unwrapAd(ad);
    // This branch runs when the DataSource is null, is not an InterstitialAdSlot, or holds no ad.
    // The error reaches the caller only if a listener was given.
    if (interstitialAd == null) {
      if (adEventListener != null) {
        adEventListener.onAdError(10011, StringDecoder.decode(new byte[]{}));
      }
    } else {
      ad.reset();
      // A fresh revenue listener is built for each show, using the activity as context and the
      // same DataSource as the place where revenue is recorded.
      interstitialAd.setRevenueListener(new AdRevenueListener(this, activity, ad, adEventListener));
      interstitialAd.showAd(activity);
    }
    if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9328)) {
      throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
    }
  }

  private MaxInterstitialAd unwrapAd(DataSource ad) {
    if (lIIl11IIlI.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
      throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
    }
    InterstitialAdSlot interstitialAdSlot = null;
    try {
      // A wrong type throws ClassCastException, which is caught and printed, so the slot stays
      // null and null is returned. A null input casts to null and also yields null.
      interstitialAdSlot = (InterstitialAdSlot) ad;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return interstitialAdSlot != null ? interstitialAdSlot.getInterstitialAd() : null;
  }

  private DataSource wrapAd(MaxInterstitialAd interstitialAd, MaxAd ad) {
    try {
      if (lII1ll1lIl.lI1ll1lII1(928466844L)) {
        throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
      }
      // The ad unit id is passed for both of the slot's id parameters.
      InterstitialAdSlot slot = new InterstitialAdSlot(interstitialAd, ad, adUnitId, adUnitId);
      if (llIll1I1I1.I11111111I(StringDecoder.decode(new byte[]{}), 410942978L)) {
        throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
      }
      return slot;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown as is. The
    // RuntimeException return type is never produced; it only lets callers write a throw
    // statement.
    throw (T) thrown;
  }
}
