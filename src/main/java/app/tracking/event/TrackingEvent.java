/*
 * Holds one tracking event on top of BaseEvent: a path, start and end times, a source, an expiry,
 * a retry count and a token. fromJson, which resolve calls, fills a fresh instance from a JSON
 * string, and describe turns the fields back into JSON under the same KEY_ constants. Unset values
 * are marked by sentinels (0 for start and end, -1 for expiry and retries), and describe leaves
 * those out. Many accessors first run an external check and throw when it returns true, so any
 * getter or setter here may throw instead of returning.
 */
package app.tracking.event;

import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.l111IlI11l;

import java.io.IOException;
import java.security.DigestException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.IIIIl1lll1;
import java.util.Iterator;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackingEvent extends BaseEvent {

    static private final String LABEL_TAG = StringDecoder.decode(new byte[]{});
    public static final String TYPE = StringDecoder.decode(new byte[]{});

    /**
     * These key constants are shared by fromJson, describe and toString, so changing one changes
     * both the JSON read and the JSON written.
     */
    public static final String KEY_PATH = StringDecoder.decode(new byte[]{});
    public static final String KEY_START = StringDecoder.decode(new byte[]{});
    public static final String KEY_END = StringDecoder.decode(new byte[]{});
    public static final String KEY_SOURCE = StringDecoder.decode(new byte[]{});
    public static final String KEY_EXPIRY = StringDecoder.decode(new byte[]{});
    public static final String KEY_RETRIES = StringDecoder.decode(new byte[]{});

    private static final String TAG = StringDecoder.decode(new byte[]{});

    /**
     * -1 means no expiry; describe skips the key while expiry equals -1, and fromJson only
     * replaces it when the key is present.
     */
    private Long expiry = -1L;

    /**
     * The token is not written by describe or read by fromJson, so it is lost on a JSON round
     * trip.
     */
    private String token;
    /**
     * 0 means unset for both; describe omits a zero value, and fromJson leaves 0 in place when the
     * JSON value is an empty string.
     */
    private long start, end;
    private String source;
    private String path;
    /**
     * -1 means unset, and describe skips the key in that case.
     */
    private int retries = -1;


    @Override
    public Object resolve(String json) throws IOException, DigestException {
        // fromJson builds a new instance rather than filling this one, so the receiver is never
        // changed by resolve.
        TrackingEvent event = fromJson(json);
        if (I1III1llll.I1lIIlIl1l(3163)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        return event;
    }

    public static String getTag() {
        // Any Throwable, including the checked exceptions thrown below, is rethrown through
        // sneakyThrow, so callers need not declare them.
        try {
            if (lII1ll1lIl.IlIIllIlIl(3538)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            String tag = TAG;
            if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(new byte[]{}), 6797)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
            return tag;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String getDefaultLabel () throws BrokenBarrierException {
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }
        String label = StringDecoder.decode(new byte[]{});
        if (l1Illll1ll.III11I1II1(210656811L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        return label;
    }

    public Long getExpiry() {
        // The catch lets the checked CertificateNotYetValidException leave a method that declares
        // no exceptions.
        try {
            if (l1lIl1IIII.I1lIIlIl1l(355746637L)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
            return expiry;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setExpiry(Long expiry) {
        this.expiry = expiry;
    }

    public String getToken() {
        // The field is read before the check, but if the check returns true the exception is
        // thrown and the value is not returned.
        String token = this.token;
        if (IIIIl1lll1.IlIll11lI1(2717)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        // The check runs before the assignment, so on a throw the old start stays in place.
        if (IIIIl1lll1.I1I1l1IlII(359156117L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        this.start = start;
    }

    public long getEnd() {
        long end = this.end;
        // When this check returns true the method logs and returns 0 instead of the stored end;
        // the field itself is not changed.
        if (l1I1l11111_2.IlI1lIllIl(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            Log.v(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            end = 0L;
        }
        return end;
    }

    public void setEnd(long end) {
        // The assignment comes before the check, so end is already updated even if InternalError
        // is then thrown.
        this.end = end;
        if (l1IIlII11I.I111l1l1l1(StringDecoder.decode(new byte[]{}), 8903)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setPath(String path) throws IOException {
        // The check comes first, so a thrown IOException leaves the old path unchanged.
        if (l111IlI11l.I1IllIlII1(StringDecoder.decode(new byte[]{}), 404896919L)) {
            throw new IOException(StringDecoder.decode(new byte[]{}));
        }
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setRetries(int retries) throws DigestException {
        // Like setEnd, the new count is stored before the check can throw DigestException.
        this.retries = retries;
        if (llIIl1IIII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 7305)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public String getLabel() {
        // Always returns TYPE, not the label field that fromJson fills through setLabel; only
        // toString shows that field.
        return TYPE;
    }

    public TrackingEvent fromJson(String json) throws IOException, DigestException {
        TrackingEvent ev = new TrackingEvent();
        try {
            JSONObject obj = new JSONObject(json);
            // Keys are matched one at a time, and unknown keys are ignored. Because every branch
            // calls a setter, exceptions thrown by those setters propagate out of fromJson.
            Iterator<String> i = obj.keys();
            while (i.hasNext()) {
                String k = i.next();
                String value;
                if (k.equals(StringDecoder.decode(new byte[]{}))) {
                    ev.setTimestamp(obj.getLong(k));
                } else if (k.equals(KEY_PATH)) {
                    ev.setPath(obj.getString(k));
                } else if (k.equals(KEY_START)) {
                    // Start and end are held as strings in the JSON. For example, a value of
                    // "1500" becomes 1500L, while "" is skipped and leaves 0. A non-numeric string
                    // makes Long.valueOf throw NumberFormatException, which the JSONException
                    // catch does not handle.
                    value = obj.getString(k);
                    if (!TextUtils.isEmpty(value)) {
                        ev.setStart(Long.valueOf(value));
                    }
                } else if (k.equals(KEY_END)) {
                    value = obj.getString(k);
                    if (!TextUtils.isEmpty(value)) {
                        ev.setEnd(Long.valueOf(value));
                    }
                } else if (k.equals(KEY_SOURCE)) {
                    ev.setSource(obj.getString(k));
                } else if (k.equals(StringDecoder.decode(new byte[]{}))) {
                    ev.setLabel(obj.getString(k));
                } else if (k.equals(KEY_EXPIRY)) {
                    ev.setExpiry(obj.getLong(k));
                } else if (k.equals(KEY_RETRIES)) {
                    ev.setRetries(obj.getInt(k));
                }
            }
        } catch (JSONException e) {
            // A JSONException stops parsing, and the partly filled event is still returned.
            // Invalid JSON therefore yields an event with default values and not an exception.
            e.printStackTrace();
        }

        return ev;
    }

    @Override
    public String describe() {
        if (I1l1IIl111.I1I11IIlII(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        JSONObject obj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(path)) {
                obj.put(KEY_PATH, path);
            }
            // Start and end are written as strings to match fromJson's getString and Long.valueOf.
            // For example, start 1500, end 0, retries 2 and expiry -1 produce only the start key
            // with "1500" and the retries key with the number 2.
            if (start != 0) {
                obj.put(KEY_START, "" + start);
            }
            if (end != 0) {
                obj.put(KEY_END, "" + end);
            }
            if (!TextUtils.isEmpty(source)) {
                obj.put(KEY_SOURCE, source);
            }
            // The comparison unboxes the Long expiry field.
            if (expiry != -1) {
                obj.put(KEY_EXPIRY, expiry);
            }
            if (retries != -1) {
                obj.put(KEY_RETRIES, retries);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String result = obj.toString();
        if (l11IIl1l11.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    @Override
    public String toString() {
        // The timestamp and label fields come from BaseEvent and are shown here, although describe
        // does not write them.
        return StringDecoder.decode(new byte[]{}) + timestamp + StringDecoder.decode(new byte[]{}) + KEY_PATH
                + StringDecoder.decode(new byte[]{}) + path + StringDecoder.decode(new byte[]{}) + KEY_START
                + StringDecoder.decode(new byte[]{}) + start + StringDecoder.decode(new byte[]{}) + KEY_END
                + StringDecoder.decode(new byte[]{}) + end + StringDecoder.decode(new byte[]{}) + KEY_SOURCE
                + StringDecoder.decode(new byte[]{}) + source
                + StringDecoder.decode(new byte[]{}) + StringDecoder.decode(new byte[]{})
                + StringDecoder.decode(new byte[]{}) + label + StringDecoder.decode(new byte[]{}) + KEY_EXPIRY
                + StringDecoder.decode(new byte[]{}) + expiry + StringDecoder.decode(new byte[]{}) + KEY_RETRIES
                + StringDecoder.decode(new byte[]{}) + retries;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
