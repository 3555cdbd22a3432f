/*
 * Holds a MAX rewarded ad and the ad it delivered, and the constructor derives the format with
 * AdTypeHelper. Unlike the other slots here, isExpired also asks rewardedAd.isReady(), so a slot
 * whose ad is no longer ready counts as expired even inside the AdConfig.REWARDED_EXPIRY_MS
 * window. destroy frees the rewarded ad only once isExpired reports true. Checked exceptions from
 * the guarded paths are rethrown unchanged through sneakyThrow.
 */
package ad.nativeconvert;

import app.log2.DebugLog;

import app.data.credentials.Credentials;
import app.data.credentials.AdSlot;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.loader.content.drawable.lIll11Illl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.mobile.business.utils.AdTypeHelper;

import java.io.NotActiveException;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchProviderException;
import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

import app.ads.format.AdFormat2;
import app.ads.format.AdType;
import app.ads.model.AdConfig;

public class RewardedAdSlot extends AdSlot {
    private final MaxAd ad;
    private final AdFormat2 adFormat;
    /**
     * isExpired calls isReady on this field without a null test, so it must be non-null whenever
     * isExpired runs directly.
     */
    private final MaxRewardedAd rewardedAd;

    @Override
    public Object loadAd() throws CertPathValidatorException {
        if (lIIIIIIllI.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        return getAd();
    }

    public RewardedAdSlot(MaxRewardedAd rewardedAd, MaxAd ad, String adUnitId, String placement)
            throws NotActiveException {
        super(adUnitId, placement);
        this.rewardedAd = rewardedAd;
        this.adFormat = AdTypeHelper.getAdTypeOf(ad);
        this.ad = ad;
    }

    public MaxRewardedAd getRewardedAd() {
        return rewardedAd;
    }

    public MaxAd getAd() {
        return ad;
    }

    @Override
    public AdType getType() {
        try {
            AdType type = AdType.REWARDED;
            if (IlIllI1lIl.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 5194)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            return type;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isExpired() {
        if (isInvalidated()) {
            return true;
        }
        // The tests run in order: invalidation first, then age, and isReady is asked only while
        // the age lies in 0..REWARDED_EXPIRY_MS.
        long age = System.currentTimeMillis() - createdAt;
        // For example, with age 1_000, a window larger than that, and isReady() false, the result
        // is true: the slot is expired.
        return age < 0L || age > AdConfig.REWARDED_EXPIRY_MS || !rewardedAd.isReady();
    }

    @Override
    public AdFormat2 getAdFormat() {
        try {
            DebugLog.logInfo(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}) + this.adFormat);
            // The format is read after logging, and that value is returned unless the check
            // throws.
            AdFormat2 format = this.adFormat;
            if (lIlIllIllI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            return format;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void destroy() {
        try {
            // The null test comes before isExpired, so a null rewarded ad skips the isReady call,
            // and a ready ad that is still in its window is not destroyed.
            if (rewardedAd != null && isExpired()) {
                rewardedAd.destroy();
            }
            if (l1Illll1ll.I11IllI11l(182537216L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Credentials getAdState() {
        if (lIll11Illl.Il1llIlI1l(2195)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        // A rewarded slot carries no text ad state, so this returns null unless the check throws.
        return null;
    }

    @Override
    public byte getSlotType() {
        try {
            if (lII1ll1lIl.I1I1l1IlII(185830513L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            // Returns the same slot type value as the banner, interstitial and native slots.
            return 2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable leave without wrapping. The RuntimeException
        // return type lets callers write throw sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
