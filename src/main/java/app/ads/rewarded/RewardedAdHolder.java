/*
 * Holds the loaded RewardedAd and the listener that the package's callback classes read and write
 * through their owner field; the private constructor allows instances only from within this class.
 */
package app.ads.rewarded;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import util.strings.text.StringDecoder;

public class RewardedAdHolder {

    private static final String TAG = StringDecoder.decode(new byte[]{});

    private static final String reserveKey = StringDecoder.decode(new byte[]{});

    RewardedAd rewardedAd;

    AdEventListener<RewardItem, Integer> listener;

    private RewardedAdHolder() {
    }
}
