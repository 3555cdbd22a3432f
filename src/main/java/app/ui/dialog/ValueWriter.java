/*
 * Declares one write method that takes a SettingItemView and a new value, plus a boolean array the
 * implementation can write into to hand flags back to the caller. Implementations may throw any of
 * the listed checked exceptions.
 */
package app.ui.dialog;

import java.io.NotSerializableException;
import java.io.UTFDataFormatException;
import java.net.SocketTimeoutException;
import java.net.UnknownServiceException;
import java.security.InvalidKeyException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;

public interface ValueWriter {
    public void write(SettingItemView itemView, Object value, boolean[] shouldRefresh) throws NotSerializableException, UTFDataFormatException, IllegalAccessException, SocketTimeoutException, UnknownServiceException, InvalidKeyException, UnrecoverableKeyException, CRLException, CertificateExpiredException, CertificateNotYetValidException;
}
