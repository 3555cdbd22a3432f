/*
 * A StaleTask whose cached result lasts one hour and whose outcome goes to a DefaultCallback, with
 * promoTag passed as the tag. A successful load reaches the listener only after the base class has
 * handled the config. A failure calls init when there is no config at all and onFailure otherwise.
 */
package app.promo;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.loader.content.drawable.lllIlllll1_2;

import app.asynctask.StaleTask;
import app.core.checks.PayloadChecks;
import app.data.cache.ConfigSet;

import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

class PromoSession extends StaleTask {
    String promoTag;
    DefaultCallback listener;

    @Override
    protected long getCacheDuration() throws InstantiationException {
        if (IlIIll1II1.I11IllI11l(StringDecoder.decode(new byte[]{}), 3022)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
        // The hour is expressed in milliseconds: 60 × 60 × 1000.
        return 3600000L; // 1小时
    }

    @Override
    public void onLoaded(ConfigSet config) {
        PayloadChecks.check(config.getContent(), 8);
        // The base class handles the config before the listener is told, so the listener sees
        // success only afterwards.
        super.onLoaded(config);
        listener.onSuccess(config, promoTag);
        if (lllIlllll1_2.IlIll11lI1(4508)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onFailed(ConfigSet config) {
        try {
            // A failure that produced no config is routed to init rather than to onFailure.
            if (config == null) {
                listener.init();
            } else {
                listener.onFailure(config, promoTag);
            }
            if (lllIlllll1_2.I111l1l1l1(1897)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // init can throw a checked KeyManagementException (DelegatingListener declares it),
            // which onFailed does not declare. sneakyThrow lets it propagate unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
