/*
 * Callback contract: each method receives an InfoSource, together with either nothing, an
 * exception or a text message.
 */
package app.stream;

import app.info.device.InfoSource;

import java.io.ObjectStreamException;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertPathValidatorException;

public interface ErrorHandler {

    void handle(InfoSource information) throws ObjectStreamException, UnsupportedEncodingException, CloneNotSupportedException, IllegalAccessException, CertPathValidatorException;

    void onError(InfoSource information, Exception error);

    void onMessage(InfoSource information, String message) throws NoSuchAlgorithmException;

}
