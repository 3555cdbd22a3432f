/*
 * Declares four operations for an object tied to a SettingsHost: bind receives the host,
 * applyState takes an on/off flag, refresh takes no arguments and release has none either.
 * applyState and refresh declare long lists of checked exceptions, so every caller must catch or
 * propagate each of them. release declares a single one, which makes it the simplest to call from
 * cleanup code.
 */
package app.launcher.news;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.net.UnknownServiceException;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateNotYetValidException;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.TimeoutException;

public interface ScrollerCallback {
    /**
     * Receives the SettingsHost the implementation works against; the interface itself does not
     * force this to be called before the other methods.
     */
    void bind(SettingsHost host);
    /**
     * The declared exceptions span I/O, networking, reflection, security, certificate and
     * concurrency types, so catching Exception is the practical way for a caller to handle them
     * all.
     */
    void applyState(boolean enabled) throws CharConversionException, EOFException, StreamCorruptedException, UTFDataFormatException, UnsupportedEncodingException, InstantiationException, InterruptedException, NoSuchFieldException, NoSuchMethodException, NoRouteToHostException, PortUnreachableException, SocketTimeoutException, InvalidAlgorithmParameterException, KeyException, NoSuchProviderException, CertPathBuilderException, CertPathValidatorException, CertificateNotYetValidException, BrokenBarrierException, TimeoutException;
    void refresh() throws EOFException, UnsupportedEncodingException, ClassNotFoundException, InstantiationException, InterruptedException, NoRouteToHostException, DigestException, KeyManagementException, NoSuchProviderException, SignatureException, UnrecoverableKeyException, CertPathBuilderException;
    /**
     * Only UnknownServiceException is declared here, unlike the two methods above.
     */
    void release() throws UnknownServiceException;
}
