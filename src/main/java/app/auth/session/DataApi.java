package app.auth.session;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.LinkedHashMap;
import java.util.Map;

import app.data.model.DataResponse;
import app.data.model.StoredToken;

/**
 * The data service as {@link DataLoader} calls it: its address (the locale's, as {@link UrlHelper}
 * builds it), its JSON answer, and the authorisation header a stored token gives.
 */
public final class DataApi {

    static final String AUTHORIZATION = "Authorization";

    private DataApi() {
    }

    /** The service's address for the device's locale, or null where the locale is not served. */
    public static String getUrl() {
        return UrlHelper.buildUrl();
    }

    /** The answer read from JSON, or null when it is empty or not JSON. */
    public static DataResponse parseResponse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, DataResponse.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** "Authorization: &lt;token type&gt; &lt;access token&gt;"; empty without an access token. */
    public static Map<String, String> buildHeaders(StoredToken token) {
        Map<String, String> headers = new LinkedHashMap<>();
        if (token != null && !TextUtils.isEmpty(token.getAccessToken())) {
            String type = TextUtils.isEmpty(token.getTokenType()) ? "Bearer" : token.getTokenType();
            headers.put(AUTHORIZATION, type + " " + token.getAccessToken());
        }
        return headers;
    }
}
