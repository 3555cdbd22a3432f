/*
 * Turns a MAX paid-revenue callback into micro-units: the revenue and the SDK's country code are
 * written onto the DataSource, then sent to the optional EventListener.
 */
package ads.max.mrec;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinSdk;
import com.mobile.business.utils.AppLogger;

import util.strings.text.StringDecoder;

import app.data.model.DataSource;
import app.data.model.EventListener;

/**
 * Nhận callback revenue và phát lên EventListener.
 */
class AdRevenueListener2 implements MaxAdRevenueListener {
  final Context context;
  final DataSource tracker;
  final EventListener callback;

  AdRevenueListener2(MrecAdLoader owner, Context context, DataSource tracker, EventListener callback) {
    this.owner = owner;
    this.context = context;
    this.tracker = tracker;
    this.callback = callback;
  }

  final MrecAdLoader owner;

  @Override
  public void onAdRevenuePaid(MaxAd ad) {
    double adValue = ad.getRevenue();

    // The country code comes from the SDK configuration for the stored context and is read again
    // on every revenue callback.
    String countryCode = AppLovinSdk.getInstance(context).getConfiguration().getCountryCode();
    String adSourceName = ad.getNetworkName();
    String adUnitId = ad.getAdUnitId();
    String adPlacement = ad.getPlacement();
    String adNetworkPlacement = ad.getNetworkPlacement();
    MaxAdFormat adFormat = ad.getFormat();
    AppLogger.debug(StringDecoder.decode(new byte[]{}) + adValue
        + StringDecoder.decode(new byte[]{}) + adSourceName);

    // The revenue is scaled by one million and the cast truncates toward zero, so 0.0025 becomes
    // 2500 and 0.0000004 becomes 0.
    long valueMicros = (long) (adValue * 1000 * 1000);
    tracker.setTimeout(valueMicros);
    tracker.setTag(countryCode);
    tracker.setRetryCount(1);
    // The DataSource is written whether or not a callback exists; only forwarding depends on it.
    if (this.callback != null) {
      callback.onAdEvent(valueMicros, 1, countryCode);
    }
  }
}
