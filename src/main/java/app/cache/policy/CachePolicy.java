package app.cache.policy;

import android.content.Context;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.security.KeyException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateEncodingException;

/**
 * A cached config's policy (CacheExpiryChecker): where its config comes from (current, cached, built-in, extra)
 * and how long a key's cached value stays fresh, how long it may still be used, and how many uses are allowed.
 */
public interface CachePolicy {

    Object loadConfig() throws EOFException, FileNotFoundException;

    Object loadCachedConfig() throws CharConversionException, EOFException;

    Object loadDefaultConfig();

    Object loadConfigOrThrow() throws NoSuchMethodException;

    Object loadExtraConfig() throws NoSuchProviderException;

    /** Whether the key's cached value is still fresh. */
    boolean isFresh(String key);

    /** Whether the key's cached value, though not fresh, may still be used. */
    boolean isWithinGracePeriod(String key);

    int getLimit() throws KeyException;

    void init(Context context) throws CertificateEncodingException;
}
