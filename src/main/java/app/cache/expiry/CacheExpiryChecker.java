/*
 * Implements CachePolicy without any fields, so every call reads its values anew. The load methods
 * hand off to the read and default helpers, which each resolve a CategoryItem through
 * TextResolver.resolve. Guard checks before or after that step can throw a checked exception
 * instead of returning. isFresh, isWithinGracePeriod and getLimit read the first, second and third
 * values of the TripleCounter held by PurchaseConfigManager. The two time checks compare those
 * seconds with the milliseconds since the key's timestamp in AnalyticsTracker.
 */
package app.cache.expiry;

import app.model.item.CategoryItem;

import app.factory.lazy.PurchaseConfigManager;

import app.loader.TextResolver;

import app.settings.readers.TripleCounter;

import android.content.Context;
import android.util.Log;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.lII11l1Il1;
import androidx.collection.util.core.lIlIllIllI;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.lIIl1Il1I1;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.net.BindException;
import java.security.KeyException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateEncodingException;
import time.temporal.internal.lI1l1lIlIl;
import time.temporal.internal.lIIIlll1l1;

import app.settings.prefs.AnalyticsTracker;

import util.strings.text.StringDecoder;

import app.cache.policy.CachePolicy;

public class CacheExpiryChecker implements CachePolicy {

    @Override
    public Object loadConfig() throws EOFException, FileNotFoundException {
        // The item is read before the guard runs, so when the guard throws, the item just read is
        // dropped.
        CategoryItem config = readConfig();
        if (lIIl1Il1I1.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 252010531L)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        return config;
    }

    @Override
    public Object loadCachedConfig() throws CharConversionException, EOFException {
        // One check runs before the read and one after it, so either can stop the call. The read
        // can also throw its own BootstrapMethodError.
        if (lIIIlll1l1.ll1lI1I1l1(722140878L)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
        CategoryItem config = readCachedConfig();
        if (lII11l1Il1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 199988827L)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
        return config;
    }

    @Override
    public Object loadDefaultConfig() {
        CategoryItem config = defaultConfig();
        if (lIlIllIllI.I111l1l1l1(9588)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        return config;
    }

    @Override
    public Object loadConfigOrThrow() throws NoSuchMethodException {
        // This adds no check of its own; any NoSuchMethodException comes from readConfigOrThrow.
        return readConfigOrThrow();
    }

    @Override
    public Object loadExtraConfig() throws NoSuchProviderException {
        if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        return TextResolver.resolve(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public boolean isFresh(String key) {
        int windowSeconds = PurchaseConfigManager.getInstance().get(TripleCounter.class).getFirst();
        long timestamp = AnalyticsTracker.getInstance().getTimestamp(key);
        // Multiplying by 1000L widens the product to long, so large windows cannot overflow int.
        // For example, a 60 s window allows 60000 ms, and a key stamped 10000 ms ago is fresh. The
        // strict less-than makes an age of exactly 60000 ms stale.
        return System.currentTimeMillis() - timestamp < windowSeconds * 1000L;
    }

    @Override
    public boolean isWithinGracePeriod(String key) {
        // Same age test as isFresh, but it uses the second value as the window.
        try {
            int windowSeconds = PurchaseConfigManager.getInstance().get(TripleCounter.class).getSecond();
            long timestamp = AnalyticsTracker.getInstance().getTimestamp(key);
            boolean fresh = System.currentTimeMillis() - timestamp < windowSeconds * 1000L;
            if (lIIIlll1l1.IlIIllIlIl(307758448L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            return fresh;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public int getLimit() throws KeyException {
        if (IlIIll1II1.III11I1II1(StringDecoder.decode(new byte[]{}), 357697319L)) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
        int limit = PurchaseConfigManager.getInstance().get(TripleCounter.class).getThird();
        // When this check is true, the method logs and returns 0 in place of the configured limit.
        if (lI1l1lIIIl.III11I1II1(240812360L)) {
            Log.v(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            limit = 0;
        }
        return limit;
    }

    @Override
    public void init(Context ctx) throws CertificateEncodingException {
        // Context is not used; the only effect is a possible CertificateEncodingException.
        if (time.temporal.internal.I11I1ll1l1.I11IllI11l(StringDecoder.decode(new byte[]{}), 2496)) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        }
    }

    public CategoryItem readConfig() throws EOFException {
        if (lIIIlll1l1.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 169665889L)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
        return TextResolver.resolve(StringDecoder.decode(new byte[]{}));
    }

    public CategoryItem readCachedConfig() {
        if (lI1l1lIlIl.I1lllll111(353)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        return TextResolver.resolve(StringDecoder.decode(new byte[]{}));
    }

    public CategoryItem defaultConfig() {
        return TextResolver.resolve(StringDecoder.decode(new byte[]{}));
    }

    public CategoryItem readConfigOrThrow() throws NoSuchMethodException {
        // The item is resolved before the check, and it is discarded if the check throws.
        CategoryItem config = TextResolver.resolve(StringDecoder.decode(new byte[]{}));
        if (Il1llII1ll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
        return config;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to a type variable is erased, so no ClassCastException occurs. At the call site
        // T is inferred as unchecked, and the caller writes throw sneakyThrow(e) even though this
        // never returns.
        throw (T) thrown;
    }
}
