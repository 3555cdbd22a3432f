/*
 * Holds an int version tied to a ComponentRegistry and compares tokens by that number alone. The
 * owner plays no part in matches, and the one-argument constructor leaves version at 0.
 */
package app.badge;

import androidx.appcompat.app.lI1l1lIlIl;

import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

public class VersionToken {
    final ComponentRegistry owner;
    private int version;

    public VersionToken(ComponentRegistry owner) {
        this.owner = owner;
    }

    public VersionToken(ComponentRegistry owner, int version) {
        this.owner = owner;
        this.version = version;
    }

    public boolean matches(VersionToken version) throws ObjectStreamException, SyncFailedException, InterruptedException,
            UnknownHostException, CertificateNotYetValidException {
        // Reads the other token's private field directly, so a null argument throws
        // NullPointerException. Example: tokens holding 3 and 3 match even with different owners.
        return version.version == this.version;
    }

    public int getVersion() throws ObjectStreamException, SyncFailedException, UnknownHostException,
            CertificateNotYetValidException {
        int result = this.version;
        if (l1l1l11III.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 193485840L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    public void setVersion(int version) throws SocketTimeoutException {
        // The guard runs before the assignment, so when it throws, the stored version stays
        // unchanged.
        if (lI1l1lIlIl.IIlI1I1l11(1664746315L)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        this.version = version;
    }
}
