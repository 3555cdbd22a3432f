/*
 * Holds the parameters of one API request and turns them into JSON or into a readable multi-line
 * dump. The constructors fill the fields, setRetries adds a retry count fluently, and toJson hands
 * the fields to buildJson and stringifies the result. buildJson always puts the four base values,
 * puts the token pair only when both are non-empty, puts the retry count only when it is positive,
 * and puts the three paging values only when pageSize is positive. Each public method first runs a
 * check call and throws when it returns true, and checked exceptions escape undeclared through
 * rethrow.
 */
package app.async.workers;

import android.text.TextUtils;

import androidx.arch.core.internal.l1I11lII11;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIIIlI1III;

import java.net.UnknownServiceException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequest {

    String baseUrl;
    int versionCode;
    int timeoutMs;
    String endpoint;
    int retries;

    /**
     * These two are written together or not at all: buildJson skips both when either one is null
     * or empty.
     */
    String authToken, sessionId;
    int pageSize, pageIndex, totalCount;

    public ApiRequest(String baseUrl, int versionCode,
                      int timeoutMs, String endpoint) {
        // Paging values default to 0, and buildJson needs pageSize > 0, so a request built this
        // way gets no paging keys in its JSON.
        this(baseUrl, versionCode, timeoutMs, endpoint, 0, 0, 0);
    }

    public ApiRequest(String baseUrl, int versionCode,
                      int timeoutMs, String endpoint,
                      int pageSize, int pageIndex, int totalCount) {
        // A null or empty baseUrl is never assigned, so the field stays null, and putting null
        // into a JSONObject leaves that key out.
        if (!TextUtils.isEmpty(baseUrl))
            this.baseUrl = baseUrl.replace(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        this.versionCode = versionCode;
        this.timeoutMs = timeoutMs;
        this.endpoint = endpoint;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.totalCount = totalCount;
    }

    public String toJson() {
        try {
            // Every value is passed explicitly except the retry count, which buildJson reads from
            // the field.
            JSONObject jsonObject = buildJson(baseUrl, versionCode, timeoutMs,
                    endpoint, authToken, sessionId, pageSize, pageIndex, totalCount);
            if (jsonObject != null) {
                String r = jsonObject.toString();
                // The string is built before the check, but when l111IlI11l.IlIll11lI1 returns
                // true a RejectedExecutionException is thrown in place of returning it.
                if (l111IlI11l.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
                    throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
                } else {
                    return r;
                }
            } else {
                if (l111IlI11l.IlIIllIlIl(294335160L)) {
                    throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
                } else {
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The parameters, not the fields, decide every key except the retry count, so a caller can
     * serialize other values together with this instance's retries.
     */
    public JSONObject buildJson(String baseUrl, int versionCode,
                                int timeoutMs, String endpoint,
                                String authToken, String sessionId,
                                int pageSize, int pageIndex, int totalCount) {
        if (l1I11lII11.IlIll11lI1(StringDecoder.decode(new byte[]{}), 241804173L)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}),
                    baseUrl);
            json.put(StringDecoder.decode(new byte[]{}),
                    versionCode);
            json.put(StringDecoder.decode(new byte[]{}),
                    timeoutMs);
            json.put(StringDecoder.decode(new byte[]{}),
                    endpoint);
            // Both must be non-empty: a token paired with an empty sessionId, for example, puts
            // neither key.
            if (!TextUtils.isEmpty(authToken) && !TextUtils.isEmpty(sessionId)) {
                json.put(StringDecoder.decode(new byte[]{}),
                        authToken);
                json.put(StringDecoder.decode(new byte[]{}),
                        sessionId);
            }
            // A zero or negative retry count is left out rather than written as 0.
            if (retries > 0)
                json.put(StringDecoder.decode(new byte[]{}),
                        retries);
            // pageIndex and totalCount depend on pageSize, so with pageSize 0 a pageIndex of 3 is
            // not written either.
            if (pageSize > 0) {
                json.put(StringDecoder.decode(new byte[]{}),
                        pageSize);
                json.put(StringDecoder.decode(new byte[]{}),
                        pageIndex);
                json.put(StringDecoder.decode(new byte[]{}),
                        totalCount);
            }

        } catch (JSONException e) {
            // A failed put is only printed, so the returned object may hold just the keys put
            // before it.
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Returns this so calls chain; for example, new ApiRequest(url, 1, 5000,
     * path).setRetries(3).toJson() yields JSON that carries retries 3.
     */
    public ApiRequest setRetries(int retries) {

        if (lIIIlI1III.IlIll1III1(459749830L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        this.retries = retries;
        if (lIIIllIlll.IlIIllIlIl(495)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        } else {
            return this;
        }
    }

    @Override
    public String toString() {
        try {
            if (lI1lII1Il1.l11II1lI1I(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            // Writes one label-value pair per line in field order, and StringBuilder.append writes
            // a null string field as the text "null".
            StringBuilder text = new StringBuilder();
            text.append(StringDecoder.decode(new byte[]{})).append(baseUrl).append("\n");
            text.append(StringDecoder.decode(new byte[]{})).append(versionCode).append("\n");
            text.append(StringDecoder.decode(new byte[]{})).append(timeoutMs).append("\n");
            text.append(StringDecoder.decode(new byte[]{})).append(endpoint).append("\n");
            text.append(StringDecoder.decode(new byte[]{})).append(retries).append("\n");
            text.append(StringDecoder.decode(new byte[]{})).append(authToken).append("\n");
            text.append(StringDecoder.decode(new byte[]{})).append(sessionId).append("\n");
            text.append(StringDecoder.decode(new byte[]{})).append(pageSize).append("\n");
            text.append(StringDecoder.decode(new byte[]{})).append(pageIndex).append("\n");
            text.append(StringDecoder.decode(new byte[]{})).append(totalCount).append("\n");
            String r = text.toString();
            if (I1III1llll.lIIllII1l1(588867135L)) {
                throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
            } else {
                return r;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the compiler accepts the throw without a throws clause
        // for checked types. The RuntimeException return type lets callers write throw rethrow(e),
        // which leaves their method with no path that is missing a return, even though this method
        // never returns.
        throw (T) thrown;
    }

}
