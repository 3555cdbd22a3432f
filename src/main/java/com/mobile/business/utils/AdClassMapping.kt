package com.mobile.business.utils

import app.ads.format.AdFormat2
import com.applovin.mediation.MaxAd
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * The ad classes [AdTypeHelper.getAdTypeOf] knows, each with the way to read the name of the
 * network that served the ad (a mediation adapter's class name, or AppLovin MAX's network name).
 */
enum class AdClassMapping(val adClass: Class<*>) {
    INTERSTITIAL(InterstitialAd::class.java) {
        override fun networkName(ad: Any): String? = (ad as InterstitialAd).responseInfo?.mediationAdapterClassName
    },
    REWARDED(RewardedAd::class.java) {
        override fun networkName(ad: Any): String? = (ad as RewardedAd).responseInfo?.mediationAdapterClassName
    },
    APP_OPEN(AppOpenAd::class.java) {
        override fun networkName(ad: Any): String? = (ad as AppOpenAd).responseInfo?.mediationAdapterClassName
    },
    NATIVE(NativeAd::class.java) {
        override fun networkName(ad: Any): String? = (ad as NativeAd).responseInfo?.mediationAdapterClassName
    },
    MAX(MaxAd::class.java) {
        override fun networkName(ad: Any): String? = (ad as MaxAd).networkName
    };

    abstract fun networkName(ad: Any): String?

    /** The source of the ad, told by its network's name. */
    fun convert(ad: Any): AdFormat2 = AdTypeHelper.parseAdTypeFrom(AdTypeHelper, networkName(ad))
}
