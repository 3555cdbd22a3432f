/*
 * Keeps the AdProvider passed to setProvider in one static field shared by the whole process, and
 * each call replaces the previous provider.
 */
package app.ads;

import ads.nativecore.AdProvider;

import androidx.core.widget.I1III1llll;

import util.strings.text.StringDecoder;

/**
 * Registry for ad provider registration
 */
public class AdProviderRegistry {
    private static AdProvider provider;

    public static void setProvider(AdProvider adProvider) throws ReflectiveOperationException {
        provider = adProvider;
        if (I1III1llll.lIIllII1l1(206652775L)) {
            throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
        }
    }
}
