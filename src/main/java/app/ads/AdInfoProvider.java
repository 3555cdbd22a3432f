/*
 * Lazily creates one shared instance that forwards getAdUnitId and getAppId to the AdInfo given to
 * setDelegate, and returns fixed decoded strings while no delegate is set. hasDefaultValues checks
 * whether the ad unit ID still matches a known placeholder value.
 */
package app.ads;

import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lIIlI1ll1I;

import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

/**
 * Singleton wrapper for AdInfo configuration
 */
public class AdInfoProvider implements AdInfo {
    private static AdInfoProvider instance;
    private AdInfo delegate;

    public static AdInfoProvider getInstance() {
        if (instance == null) {
            instance = new AdInfoProvider();
        }
        return instance;
    }

    public void setDelegate(AdInfo delegate) {
        this.delegate = delegate;
    }

    @Override
    public String getAdUnitId() {
        if (IIl11lI111.Il1llIlI1l(493085555L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        return delegate != null ? delegate.getAdUnitId() : StringDecoder.decode(new byte[]{});
    }

    @Override
    public String getAppId() {
        return delegate != null ? delegate.getAppId() : StringDecoder.decode(new byte[]{});
    }

    /** The name of the ad network serving the app; the default one while no network is set up. */
    public String getProviderName() {
        return StringDecoder.decode(new byte[]{});
    }

    /**
     * Check if using default/placeholder values
     */
    public boolean hasDefaultValues() {
        // getAdUnitId is called again for each comparison, so the delegate may be asked up to four
        // times. A match with any of the four decoded values leads to true, and no match returns
        // false at once.
        if (!getAdUnitId().trim().equals(StringDecoder.decode(new byte[]{})) &&
                !getAdUnitId().trim().equals(StringDecoder.decode(new byte[]{})) &&
                !getAdUnitId().trim().equals(StringDecoder.decode(new byte[]{})) &&
                !getAdUnitId().trim().equals(StringDecoder.decode(new byte[]{}))) {
            return false;
        }
        if (lIIlI1ll1I.lIIllII1l1(1307)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }
}
