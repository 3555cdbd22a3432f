/*
 * Contract for a log destination: open prepares it and reports success, then write delivers one
 * formatted line.
 */
package app.logging.sink;

import java.security.KeyStoreException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateExpiredException;

public interface LogSink {

	boolean open() throws KeyStoreException,CertStoreException,CertificateExpiredException;

    void write(String line);

}
