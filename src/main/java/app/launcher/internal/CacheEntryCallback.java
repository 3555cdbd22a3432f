/*
 * Handles the string result for one key of a ValueStore. It drops the key's cached entry, stores
 * the result if it is non-empty, and then commits the store.
 */
package app.launcher.internal;

import android.text.TextUtils;

import androidx.collection.util.core.lIlIllIllI;

import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

class CacheEntryCallback implements PackageResultListener {
    final ValueStore owner;
    final String key;

    CacheEntryCallback(ValueStore owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void onResult(String result) throws CertPathValidatorException, CertificateEncodingException,
            CertificateNotYetValidException, CertificateParsingException {
        // Removing first means a null or empty result leaves the key absent instead of keeping the
        // previous value.
        this.owner.cache.remove(this.key);
        if (!TextUtils.isEmpty(result)) {
            this.owner.put(this.key, result);
        }
        // Runs whether or not a new value was stored, so the removal is committed as well.
        this.owner.commit();
        if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 397495283L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
    }
}
