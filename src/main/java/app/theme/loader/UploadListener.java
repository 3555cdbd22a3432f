/*
 * Declares the callbacks for a wallpaper upload: progress reports, the finished CacheDirProvider
 * theme, a readiness query and cancellation. Each method declares checked exceptions that
 * implementers may throw and callers must handle.
 */
package app.theme.loader;

import java.io.EOFException;
import java.net.UnknownServiceException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.SignatureException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;

import app.ads.loader2.CacheDirProvider;

public interface UploadListener {

    void setProgress(float progress) throws EOFException, InvalidAlgorithmParameterException, KeyException;

    void onUploaded(CacheDirProvider theme) throws UnknownServiceException, CertPathBuilderException;

    boolean isReady() throws InvalidAlgorithmParameterException;

    void cancel() throws InterruptedException, SignatureException, CertPathValidatorException;
}
