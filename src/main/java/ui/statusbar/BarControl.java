/*
 * Declares the operations that drive a notification bar: show, hide, reset, pause its animation
 * and set a level. Implementations come from BarProvider.getControl, and StatusBarManager forwards
 * showBar, hideBar, resetBar, pauseBar and applyLevel here only when a control has been cached.
 */
package ui.statusbar;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.ObjectStreamException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.UnknownHostException;
import java.security.DigestException;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.cert.CRLException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;

/**
 * Simple control of Notification Bar
 */
public interface BarControl {

    /**
     * show notification bar
     */
    void show() throws FileNotFoundException, InterruptedIOException, ObjectStreamException, UnsupportedEncodingException, IllegalAccessException, BindException, UnknownHostException, DigestException, NoSuchProviderException, SignatureException, CertificateNotYetValidException, CertificateParsingException;

    /**
     * hide notification bar
     */
    void hide();

    /**
     * reset all
     */
    void reset() throws KeyManagementException;

    /**
     * pause related animation
     */
    void pause();

    /**
     * Receives the level from StatusBarManager.applyLevel; its throws list is show's plus
     * CRLException, so callers must handle or declare each of them.
     */
    void setLevel(int level) throws FileNotFoundException, InterruptedIOException, ObjectStreamException, UnsupportedEncodingException, IllegalAccessException, BindException, UnknownHostException, DigestException, NoSuchProviderException, SignatureException, CRLException, CertificateNotYetValidException, CertificateParsingException;
}
