/*
 * Handles the SDK's rewarded ad load result for the owning RewardedAdHolder. On success,
 * onAdLoaded delegates to handleLoaded, which stores the ad in owner.rewardedAd and then calls the
 * listener's onLoaded. On failure the error is logged and owner.rewardedAd is set to null,
 * clearing any earlier ad, while the listener receives no callback. Guard checks may throw checked
 * exceptions, which are rethrown undeclared through sneakyThrow.
 */
package app.ads.rewarded;

import android.util.Log;

import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.widget.lIIl1Il1I1;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.io.SyncFailedException;
import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

class RewardedLoadCallback extends RewardedAdLoadCallback {

    RewardedAdHolder owner;

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        handleLoaded(rewardedAd);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        try {
            if (IlIllI1lIl.I1lIIlIl1l(668172080L)) {
                throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
            }
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + loadAdError.toString());
            // After a failed load, code that tests owner.rewardedAd sees null even if an earlier
            // load had succeeded.
            owner.rewardedAd = null;
            if (lIIl1Il1I1.lI1ll1lII1(482152095L)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void handleLoaded(RewardedAd rewardedAd) {
        try {
            if (l1I11lII11.Il1llIlI1l(8347)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            // The ad is stored before onLoaded runs, so the listener already sees a non-null
            // owner.rewardedAd when notified.
            owner.rewardedAd = rewardedAd;
            if (owner.listener != null) {
                owner.listener.onLoaded();
            }
            if (lII11l1Il1.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 679776767L)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets checked exceptions such as SyncFailedException leave SDK callback
        // overrides that declare none.
        throw (T) thrown;
    }
}
