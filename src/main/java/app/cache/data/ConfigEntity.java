/*
 * Holds one scheduled configuration entry: type, url, label, priority, an optional JSON payload, a
 * date range (startTime/endTime) and a daily time window kept both as text and as a cached parsed
 * value. Setting startText or endText parses it at once through parseDuration. The minute getters
 * parse lazily while the cached value is negative, and the text getters fill an empty text from
 * the cached number. isActive uses both: today must fall within the date range and the current
 * time of day within the window. getKey and toString read the window through the text getters, so
 * calling them can write those text fields.
 */
package app.cache.data;

import app.log2.AppLog;

import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.Illl1llIIl;
import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I1I11II1lI;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lIIIlI1III;

import com.sys.launcher.utils.TimeUtils2;

import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.security.DigestException;
import java.security.KeyManagementException;
import time.temporal.internal.IIIIl1lll1;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

import org.json.JSONObject;

/**
 * 配置实体类
 */
public class ConfigEntity implements ThemeKey {
    private static final String TAG = StringDecoder.decode(new byte[]{});
    private int type = 0;
    private String url;
    /**
     * Despite the name, the value comes from parseDuration and so holds milliseconds since
     * midnight, cast to int; 23:59 gives 86,340,000, which fits.
     */
    private int startMinutes = -1;//Parsed from startText while still negative
    private int endMinutes = -1;//Parsed from endText while still negative
    private String startText = "";
    private String endText = "";
    /**
     * startTime and endTime are the date bounds isActive compares against TimeUtils2.toDateMillis
     * of the current time; endMinutes and startMinutes bound the time of day.
     */
    private long startTime;
    private long endTime;
    private String label;
    private String title = "";
    private String summary = "";
    private String source = StringDecoder.decode(new byte[]{});
    private int priority;
    private int flags;
    /**
     * Stays null until setPayload receives a non-null object; the payload getters below return
     * defaults while it is null.
     */
    private JSONObject payload = null;

    /**
     * The checks before and after the read can throw instead of returning; the catch passes any
     * throwable on unchanged through rethrow.
     */
    public int getType() {
        try {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9888)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            int type = this.type;
            if (I1I11II1lI.IlIll11lI1(222414648L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            return type;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    public void setType(int type) {this.type = type;}

    public String getUrl() {
        try {
            if (llIIl1IIII.lIIllII1l1(StringDecoder.decode(new byte[]{}), 9183)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            return url;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public int getPriority() {
        if (lI1l1lIlIl.IIIIIlIllI(8714)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        int priority = this.priority;
        if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7757)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        return priority;
    }

    public void setPriority(int priority) {this.priority = priority; }

    public long getEndTime() {return endTime;}

    public void setStartTime(long startTime) {this.startTime = startTime;
        if (androidx.collection.util.core.lI1l1lIlIl.lIlIIlll11(228621703L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    public long getStartTime() {
        return startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        if (lIIl1Il1I1.IlIIllIlIl(5882)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Parses startText only while the cached value is negative; an empty or unparsable text caches
     * 0, so later calls skip parsing.
     */
    public int getStartMinutes() throws NoRouteToHostException {
        if (androidx.collection.util.core.lI1l1lIlIl.lIlIIlll11(917822617L)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
        if (startMinutes < 0) {
            startMinutes = (int) parseDuration(startText);
        }
        return startMinutes;
    }

    /**
     * Same lazy parse as getStartMinutes, but for endText; the value is copied to a local before
     * the trailing check so that check cannot alter the result.
     */
    public int getEndMinutes() throws InvalidObjectException, UnknownHostException {
        if (androidx.collection.util.core.lI1l1lIlIl.lllII11ll1(321698922L)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }

        if (endMinutes < 0) {
            endMinutes = (int) parseDuration(endText);
        }
        int endMinutes = this.endMinutes;
        if (Illl1llIIl.I1lIIlIl1l(5097)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
        return endMinutes;
    }

    /**
     * Unlike the lazy getter, this always reparses and overwrites the cached value, so a new text
     * takes effect even after a value was cached.
     */
    public void setStartText(String startText) throws SyncFailedException {
        try {
            if (IIIIl1lll1.I1I1l1IlII(166082187L)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }

            this.startText = startText;
            startMinutes = (int) parseDuration(startText);
            if (lIIIlI1III.llIlIIlIII(290021670L)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }

    }

    /**
     * An empty text is replaced by the decimal form of startMinutes and kept in the field; with
     * the defaults this turns "" into "-1".
     */
    public String getStartText() {
        if (TextUtils.isEmpty(startText)) {
            startText = "" + startMinutes;
        }
        return startText;
    }

    /**
     * Always reparses, replacing any cached endMinutes, as setStartText does for the start.
     */
    public void setEndText(String endText) throws InvalidClassException {
        if (l1Illll1ll.ll11Ill1Il(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        }

        this.endText = endText;
        endMinutes = (int) parseDuration(endText);
        if (time.temporal.internal.lI1l1lIlIl.l1Il1IIIII(6361)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }

    }

    public String getEndText() {
        try {
            // Fills an empty endText from endMinutes and stores it, so later calls return that
            // text without recomputing.
            if (TextUtils.isEmpty(endText)) {endText = "" + endMinutes; }
            String endText = this.endText;
            if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9114)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            return endText;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void setPayload(JSONObject payload) {
        // A null argument is ignored, so once set the payload cannot be cleared through this
        // setter.
        if (payload != null) {
            this.payload = payload;
        }
        if (IIl11lI111.IlIIllIlIl(253643663L)) {throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));}
    }

    public JSONObject getPayload() {
        return payload;
    }

    public String getLabel() {
        return label;
    }

    /** The entry's picture: its url. */
    public String getImageUrl() {
        return url;
    }

    /** Ad placement of the entry, from its payload. */
    public String getPlacementId() {
        // optString gives an empty string when the key is absent, so callers never receive null
        // here.
        return payload == null ? "" : payload.optString("placement_id");
    }

    /** Index of the ad slot the entry fills, from its payload. */
    public int getSlotIndex() {
        // optInt gives 0 when the key is absent or not a number, the same as the null-payload
        // case.
        return payload == null ? 0 : payload.optInt("slot_index");
    }

    @Override
    public String getKey() {
        try {
            if (l1I11lII11.IlIll1III1(820)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            // Entries with the same type and the same window texts yield equal keys; the text
            // getters may fill empty text fields as a side effect.
            String key = type + StringDecoder.decode(new byte[]{}) + getStartText() + StringDecoder.decode(new byte[]{}) + getEndText();
            if (Illl1llIIl.I1lIIlIl1l(3144)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            return key;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public String toString() {
        if (lI1l1lIlIl.lllII11ll1(90)) {throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));}

        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{})).append(StringDecoder.decode(new byte[]{}))
                .append(type).append(StringDecoder.decode(new byte[]{})).append(getStartText()).append(StringDecoder.decode(new byte[]{})).append(getEndText());
        return sb.toString();
    }

    /**
     * Reads the fields directly rather than the getters, so unlike toString it never fills empty
     * window texts.
     */
    public String describe() {
        String sb = StringDecoder.decode(new byte[]{}) +
                type +
                StringDecoder.decode(new byte[]{}) + label + '\'' +
                StringDecoder.decode(new byte[]{}) + url + '\'' +
                StringDecoder.decode(new byte[]{}) + startMinutes +
                StringDecoder.decode(new byte[]{}) + endMinutes +
                StringDecoder.decode(new byte[]{}) + priority +
                StringDecoder.decode(new byte[]{}) + startTime +
                StringDecoder.decode(new byte[]{}) + endTime +
                StringDecoder.decode(new byte[]{}) + startText + '\'' +
                StringDecoder.decode(new byte[]{}) + endText + '\'' +
                StringDecoder.decode(new byte[]{}) + title + '\'' +
                StringDecoder.decode(new byte[]{}) + summary + '\'' +
                StringDecoder.decode(new byte[]{}) + source + '\'' +
                StringDecoder.decode(new byte[]{}) + flags +
                StringDecoder.decode(new byte[]{}) + payload +
                '}';
        return sb;
    }

    // Converts an hours/minutes text into milliseconds; 0 when empty or unparsable
    private static long parseDuration(String duration) {
        if (TextUtils.isEmpty(duration)) {
            return 0;
        }
        try {
            String[] items = duration.split(StringDecoder.decode(new byte[]{89}));
            int len = items.length;
            int hour = 0;
            int minute = 0;
            // With two or more pieces the first is hours and the second minutes; with one piece it
            // is hours only and minutes stay 0.
            if (len >= 2) {
                hour = Integer.parseInt(items[0].trim());
                minute = Integer.parseInt(items[1].trim());
            } else if (len == 1) {
                hour = Integer.parseInt(items[0].trim());
            }
            // The 60L makes the arithmetic long, so the product cannot overflow int before the
            // return; callers narrow it back to int.
            long time =( hour * 60L + minute) * 60 * 1000;
            if (l111I11ll1.IlIIllIlIl(1089)) {
                throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
            }

            return time;
        } catch (Exception e) {
            return 0;
        }

    }

    /**
     * Returns false as soon as either the date check or the time-of-day check fails, logging which
     * one; the window is inclusive at start and exclusive at end.
     */
    public boolean isActive() throws InvalidObjectException, NoRouteToHostException, UnknownHostException {
        long nowDay = TimeUtils2.toDateMillis(System.currentTimeMillis());
        // Both date bounds are inclusive: the entry is outside only when it starts after today or
        // ends before today.
        if (startTime > nowDay || endTime < nowDay) {
            AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}) + getStartTime() + StringDecoder.decode(new byte[]{}) + getEndTime());
            return false;
        }
        final long nowMins = TimeUtils2.millisOfDay();
        // Compares the current time of day against the parsed bounds; if the end parses to 0, this
        // test fails for any non-negative time of day.
        if (nowMins < getStartMinutes() || getEndMinutes() <= nowMins) {
            AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}) + getStartText() + StringDecoder.decode(new byte[]{}) + getEndText());
            return false;
        }
        AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}) + getStartText() + StringDecoder.decode(new byte[]{}) + getEndText());
        return true;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
