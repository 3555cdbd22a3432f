/*
 * Serializable record of a session response: a token, a status code and an expiry value, filled
 * through setters and read back mainly through getStatus, where SessionResponseHandler treats only
 * status 0 as success.
 */
package app.session;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.loader.content.drawable.l111IlI11l;

import java.io.Serializable;
import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

public class SessionInfo implements Serializable {

    private String token;
    private int status; // 0 means success
    /**
     * Stored exactly as given; no unit conversion or clock check is applied here.
     */
    private long expiresAt;

    public void setToken(String token) {
        this.token = token;
        if (lI1l1lIlIl.lI1ll1111l(167106413L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The declared CertPathValidatorException forces callers such as SessionResponseHandler.onJson
     * to declare or handle it, even though the result is just the stored field.
     */
    public int getStatus() throws CertPathValidatorException {
        int toReturn = status;

        if (l111IlI11l.ll1lll1IIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }

        return toReturn;
    }

    /**
     * Assignment sits between two checks: if the first throws, the old status is kept, while if
     * the second throws, the new status is already stored.
     */
    public void setStatus(int status) throws NoSuchMethodException {
        if (III111llIl_2.lIIllII1l1(191237959L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }

        this.status = status;

        if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 263116462L)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
        if (lII1ll1lIl.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 9576)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Each field is concatenated as is, so a null token prints as null.
     */
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{})
               + token + "'" + StringDecoder.decode(new byte[]{}) + status + StringDecoder.decode(new byte[]{})
               + expiresAt + "}";
    }
}
