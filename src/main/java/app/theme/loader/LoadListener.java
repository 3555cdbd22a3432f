/*
 * Callback contract for a load: it can be cancelled, switched on or off, given a float progress
 * value and handed the final ListItem2 result.
 */
package app.theme.loader;

import java.io.InterruptedIOException;
import java.io.NotSerializableException;
import java.net.UnknownHostException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateParsingException;

import app.ads.loader2.ListItem2;

public interface LoadListener {
    void cancel() throws NotSerializableException, UnknownHostException, UnrecoverableEntryException;

    boolean isEnabled();

    void setEnabled(boolean enabled) throws InterruptedIOException, CertificateParsingException;

    void setProgress(float progress);

    /**
     * Receives the item that the load produced.
     */
    void setResult(ListItem2 listItem2);
}
