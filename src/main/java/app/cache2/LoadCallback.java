/*
 * Declares one hook. PageCacheCallback.release runs it synchronously right after the provider's ad
 * list joins PageCache.pages, and any checked exception it throws propagates out of that release
 * call.
 */
package app.cache2;

import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.NoRouteToHostException;
import java.security.DigestException;
import java.security.SignatureException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;

/**
 * Callback run by {@link PageCache} after new pages were added.
 */
public interface LoadCallback {

    void execute() throws UnsupportedEncodingException, ClassNotFoundException, BindException,
            NoRouteToHostException, DigestException, SignatureException,
            CertPathBuilderException, CertPathValidatorException;
}
