/*
 * Declares notification operations that a BarProvider hands out: initialize, recording keys and
 * package entries, posting one or many StatusBarNotification objects, then flush, save, markRead,
 * the two removal methods and release. StatusBarManager only passes on the handler from its
 * provider and returns null when no provider is set.
 */
package ui.statusbar;

import android.service.notification.StatusBarNotification;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.SignatureException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;

/**
 * provide notification operation
 */
public interface NotificationHandler {

    /**
     * initialize
     */
    void initialize() throws FileNotFoundException;

    void addKey(String key);

    /**
     * Takes a key together with a package name and a count.
     */
    void addEntry(String key, String pkg, int num) throws CertificateNotYetValidException;

    void postAll(StatusBarNotification[] barNotifications) throws InvalidAlgorithmParameterException, KeyException, KeyStoreException, CertPathBuilderException, CertPathValidatorException;

    /**
     * Single-notification form of postAll; it returns a boolean and also declares
     * SignatureException, which postAll does not.
     */
    boolean post(StatusBarNotification statusBarNotification) throws InvalidAlgorithmParameterException, KeyException, KeyStoreException, SignatureException, CertPathBuilderException, CertPathValidatorException;

    void flush() throws UnsupportedEncodingException;

    void remove(String pkg);

    void release();

    /**
     * Removes by key, whereas remove takes a package name.
     */
    void removeByKey(String key);

    void save() throws KeyException, CertificateEncodingException, CertificateExpiredException, CertificateParsingException;

    void markRead(String pkg);
}
