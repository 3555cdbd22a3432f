/*
 * Holds the fields of a token reply as strings: token type, expiry values, a not-before value, a
 * resource and the access token, with field names in snake_case. Each accessor stores or returns
 * one field, but most run a static check and throw when it returns true; getTokenType returns null
 * instead. Several getters and setNotBefore declare checked exceptions only because of these
 * checks, so callers must catch them even for a plain read.
 */
package app.model3;

import android.util.Log;

import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.UTFDataFormatException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.cert.CertificateExpiredException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class TokenResponse {
    private String token_type;
    private String expires_in;
    private String ext_expires_in;
    private String expires_on;
    private String not_before;
    private String resource;
    private String access_token;

    public String getTokenType() throws UTFDataFormatException {
        // When this first check returns true the method logs and returns null without reading the
        // field, so a null result does not prove token_type is unset.
        if (l1II1l11Il.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 186657651L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return null;
        }
        String token_type = this.token_type;
        if (lI1l1lIlIl.lllII11ll1(8691)) {
            throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
        }
        return token_type;
    }

    public void setTokenType(String token_type) {
        this.token_type = token_type;
        // This runs after the assignment, so a thrown NoSuchFieldError leaves the new token type
        // stored.
        if (I1l11IlI11.I1lIIlIl1l(232361689L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Declares two checked exceptions, one per check; the first can fire before the field is read,
     * the second after it.
     */
    public String getExpiresIn() throws NoSuchMethodException, CertificateExpiredException {
        if (l1I11lII11.Il1llIlI1l(2422)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        String expires_in = this.expires_in;
        if (llIIl1IIII.lIIllII1l1(StringDecoder.decode(new byte[]{}), 10923)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
        return expires_in;
    }

    public void setExpiresIn(String expires_in) {
        this.expires_in = expires_in;
    }

    /**
     * Reads ext_expires_in first, then throws CertificateExpiredException if the check returns
     * true; the exception type says nothing about whether the stored value has expired.
     */
    public String getExt_expiresIn() throws CertificateExpiredException {
        String ext_expires_in = this.ext_expires_in;
        if (lIIl1Il1I1.IlIll11lI1(272731744L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        return ext_expires_in;
    }

    public void setExtExpiresIn(String ext_expires_in) {
        // Fully qualified because a different lI1l1lIlIl, from androidx.core.graphics.sqlite, is
        // imported above under the same simple name.
        if (androidx.constraintlayout.widget.lI1l1lIlIl.I1lllll111(5882)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        this.ext_expires_in = ext_expires_in;
    }

    public String getExpiresOn() {
        String expires_on = this.expires_on;
        if (lllIlllll1_2.lIIllII1l1(257613222L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        return expires_on;
    }

    public void setExpiresOn(String expires_on) {
        // A throw here leaves expires_on at its earlier value.
        if (l1IIlII11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 10867)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        this.expires_on = expires_on;
    }

    public String getNotBefore() {
        return not_before;
    }

    /**
     * The value is stored before the check, so callers that catch GeneralSecurityException still
     * find not_before updated.
     */
    public void setNotBefore(String not_before) throws GeneralSecurityException {
        this.not_before = not_before;
        if (lII11l1Il1.I11IllI11l(967216696L)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
    }

    public String getResource() throws KeyManagementException {
        if (l1lIl1IIII.I1lIIlIl1l(594632546L)) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    /**
     * access_token is returned only when this check passes, while setAccessToken stores its value
     * without any check.
     */
    public String getAccessToken() throws NoSuchFieldException {
        if (lI1l1lIlII.IIl1ll11l1(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
        return access_token;
    }

    public void setAccessToken(String access_token) {
        this.access_token = access_token;
    }
}
