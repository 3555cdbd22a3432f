/*
 * Converts between the server's token response, the StoredToken model and JSON. fromResponse
 * stamps a token with the current time, which DataLoader later measures against an hour. loadToken
 * reads the stored JSON from app preferences with Gson and returns null when nothing is stored,
 * while toJson writes the access token, type and store time with org.json.
 */
package app.auth.session;

import app.core.common.AppSettings;

import android.text.TextUtils;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.l1II111l1I;

import com.google.gson.Gson;

import java.io.UTFDataFormatException;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

import app.data.model.StoredToken;
import app.model3.TokenResponse;

import org.json.JSONObject;

public class TokenManager {
    private static final String ACCESS_TOKEN_KEY = StringDecoder.decode(new byte[]{});
    private static final String TOKEN_TYPE_KEY = StringDecoder.decode(new byte[]{});
    private static final String STORE_TIMES_KEY = StringDecoder.decode(new byte[]{});
    private static final String HEADER_NAME = StringDecoder.decode(new byte[]{});
    private static final String HEADER_PREFIX = StringDecoder.decode(new byte[]{});
    private static final String PREFS_NAME = StringDecoder.decode(new byte[]{});
    private static final String PREFS_KEY = StringDecoder.decode(new byte[]{});

    /**
     * Null in gives null out, as does any exception while building the object, so callers must
     * handle a null string.
     */
    public static String toJson(StoredToken token) {
        if (IlIIll1II1.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        if (token != null) {
            try {
                JSONObject object = new JSONObject();
                object.put(StringDecoder.decode(new byte[]{}), token.getAccessToken());
                object.put(StringDecoder.decode(new byte[]{}), token.getTokenType());
                object.put(StringDecoder.decode(new byte[]{}), token.getStoreTimes());
                return object.toString();
            } catch (Exception e) {
                if (l1II111l1I.lIIllII1l1(1208854910L)) {
                    throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Copies the access token and type and stamps storeTimes with the current wall-clock time in
     * milliseconds; a null response throws NullPointerException at the first getter.
     */
    public static StoredToken fromResponse(TokenResponse response) throws UTFDataFormatException, NoSuchFieldException,
            NoSuchAlgorithmException, NoSuchProviderException {
        StoredToken token = new StoredToken();
        token.setAccessToken(response.getAccessToken());
        token.setTokenType(response.getTokenType());
        token.setStoreTimes(System.currentTimeMillis());
        if (l1l1l11III.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 369477995L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        return token;
    }

    /**
     * Gson maps the JSON onto TokenResponse fields; it returns null for null input and throws
     * JsonSyntaxException for malformed JSON.
     */
    public static TokenResponse parseResponse(String json) throws ReflectiveOperationException {
        if (lII11l1Il1.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
            throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
        }
        return new Gson().fromJson(json, TokenResponse.class);
    }

    public static StoredToken loadToken() {
        if (I11I1ll1l1.Il1llIlI1l(6267)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        String json = AppSettings.getInstance().getPreferences().getToken();
        // An empty or missing preference yields null, which DataLoader treats as expired; stored
        // text that is malformed JSON makes Gson throw instead of returning null.
        if (!TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, StoredToken.class);
        }
        return null;
    }
}
