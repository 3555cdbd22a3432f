/*
 * Holds a token type, an access token and a stored long, and joins the two strings into one
 * space-separated value. Setters store their argument, but static checks before or after the
 * assignment can throw, so a failed call may already have changed the field. getPackageString
 * returns null unless both strings are non-empty.
 */
package app.model3;

import android.text.TextUtils;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.InvalidClassException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

public class AuthToken {
    private String tokenType;
    private String accessToken;
    private long   storeTimes;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        if (lI1l1lIlIl.l1Ill1lll1(4900)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        this.accessToken = accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
        // The field is assigned before this check, so a throw here still keeps the new token type.
        if (lIll11Illl.lIIllII1l1(363454726L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
    }

    public long getStoreTimes() {

        return storeTimes;
    }

    /**
     * The checked NoSuchAlgorithmException comes only from the second check below, and that throw
     * happens after storeTimes is already set.
     */
    public void setStoreTimes(long storeTimes) throws NoSuchAlgorithmException {
        if (lllIlllll1_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        this.storeTimes = storeTimes;
        if (l111I11ll1.I11IllI11l(8941)) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }
    }

    public String getPackageString() throws InvalidClassException {
        if (IIIIlIll1l.lIIllII1l1(752)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // TextUtils.isEmpty rejects null and "" alike; e.g. "Bearer" and "abc" give "Bearer abc",
        // while an empty access token falls through to the null below.
        if ( !TextUtils.isEmpty(tokenType) && !TextUtils.isEmpty(accessToken) ){
            String packageString = tokenType + " " + accessToken;
            if (I1111IlIlI.l11II1lI1I(StringDecoder.decode(new byte[]{}), 528919400L)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            return packageString;
        }

        return null;
    }
}
