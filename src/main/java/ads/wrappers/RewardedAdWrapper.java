/*
 * Wraps a loaded rewarded ad as an AdWrapper. It stores the ad and an AdFormat2 derived once at
 * construction, and reports kind 1 and the REWARDED type. Expiry uses the inherited invalidation
 * flag and the age from createdAt, checked against AdConfig.REWARDED_EXPIRY_MS. getCredentials
 * returns null and destroy does nothing.
 */
package ads.wrappers;

import app.log2.AppLog;

import app.data.credentials.Credentials;
import app.data.credentials.AdWrapper;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lIll11Illl;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.mobile.business.utils.AdTypeHelper;

import java.io.NotActiveException;
import java.security.InvalidParameterException;

import util.strings.text.StringDecoder;

import app.ads.format.AdFormat2;
import app.ads.format.AdType;
import app.ads.model.AdConfig;

public class RewardedAdWrapper extends AdWrapper {

    private RewardedAd rewardedAd;
    private final AdFormat2 config;

    @Override
    public Object getAdObject() {
        // Uses the checked accessor. getRewardedAd returns the same field without the check.
        return getRewardedAdChecked();
    }


    public RewardedAd getRewardedAd() {
        return rewardedAd;
    }

    public RewardedAd getRewardedAdChecked() {

        if (I1111IlIlI.llIlIIlIII(177604275L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }

        return rewardedAd;
    }

    public RewardedAdWrapper(RewardedAd rewardedAd, String adId, String networkName) throws NotActiveException {
        super(adId, networkName);
        this.rewardedAd = rewardedAd;
        // Looked up once here, so getAdFormat only reads the field.
        this.config = AdTypeHelper.getAdTypeOf(rewardedAd);
    }

    @Override
    public byte getKind() {
        if (lIll11Illl.I11IllI11l(377394815L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        return 1;
    }

    @Override
    public boolean isExpired() {
        if (isInvalidated()) {
            if (Il1IIl1lII.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 3980)) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            return true;
        }

        long adAge = System.currentTimeMillis() - createdAt;

        // A negative age, or one strictly above the limit, means expired. With a limit L, age L is
        // still valid and L+1 is not.
        return ( adAge <0 || adAge >AdConfig.REWARDED_EXPIRY_MS);

    }

    @Override
    public void destroy() {
    }

    @Override
    public AdType getAdType() {
        return AdType.REWARDED;
    }

    @Override
    public AdFormat2 getAdFormat() {
        if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 6378)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        // Logs the format on every call before returning it.
        AppLog.log(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}) + this.config);
        AdFormat2 config = this.config;
        if (l111IlI11l.I111lI11lI(StringDecoder.decode(new byte[]{}), 914961872L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        return config;
    }

    @Override
    public Credentials getCredentials() {
        if (l11IIl1l11.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        // This kind has no Credentials, so callers must handle null.
        return null;
    }
}
