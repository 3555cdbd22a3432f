/*
 * Receives the SDK's reward callback, logs the reward amount and type at debug level, and passes
 * the RewardItem unchanged to the owning RewardedAdHolder's listener when one is set. A guard
 * check before and after may throw instead; the later one runs only after the listener has been
 * notified.
 */
package app.ads.rewarded;

import android.util.Log;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.core.widget.lIIlI1ll1I;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import util.strings.text.StringDecoder;

class RewardEarnedListener implements OnUserEarnedRewardListener {

    /**
     * Must be non-null before the SDK calls onUserEarnedReward, because the handler reads
     * owner.listener.
     */
    RewardedAdHolder owner;

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10692)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        int amount = rewardItem.getAmount();
        String type = rewardItem.getType();
        Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + amount + StringDecoder.decode(new byte[]{}) + type);
        if (owner.listener != null) {
            owner.listener.onRewarded(rewardItem);
        }
        if (lII1ll1lIl.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 892702282L)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
    }
}
