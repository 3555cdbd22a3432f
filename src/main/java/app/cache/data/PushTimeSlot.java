/*
 * Describes a push time slot built from RequestBuilder fields or restored by Java serialization: a
 * type id, an id, a priority, a daily start and end time, a begin and expire date, and an extra
 * JSON string. The raw strings are kept, and their parsed forms are computed on first use into
 * transient caches, so they are rebuilt after deserialization. isActive checks both ranges against
 * the current clock, and getKey identifies a slot by its type and time window. Dates are parsed
 * with a per-thread SimpleDateFormat.
 */
package app.cache.data;

import app.log2.AppLog;

import android.text.TextUtils;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lII11l1Il1;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lIll11Illl;

import com.sys.launcher.utils.TimeUtils2;

import java.io.Serializable;
import java.security.cert.CertificateException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import util.strings.text.StringDecoder;

import app.crash.report.CrashGuard;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only the non-transient int and String fields are written when serialized.
 */
public class PushTimeSlot implements Serializable, ThemeKey {
    private static final long serialVersionUID = -3547236674432657766L;

    private int typeId;
    private int id;

    private String startTimeStr = "";

    private String endTimeStr = "";

    private String beginDateStr = "";

    private String expireDateStr = "";

    private int prior;

    private String extraStr = "";

    /**
     * Static, so it is never serialized; each thread gets its own formatter from
     * ThreadLocalDateFormat on its first get().
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormatHolder = new ThreadLocalDateFormat();

    // parsed lazily from the string fields above
    private transient Integer startMinutes = null;
    /**
     * Boxed types let null mean not yet computed, which is distinct from a parsed 0; after
     * deserialization these are null again.
     */
    private transient Integer endMinutes = null;
    private transient Long beginMillis = null;
    private transient Long expireMillis = null;
    private transient JSONObject extraJson = null;

    public PushTimeSlot() {
    }

    /**
     * Copies builder fields by a fixed mapping: priority to id, timeout to typeId, title and url
     * to the start and end times, name and path to the begin and expire dates, retries to prior
     * and tag to the extra string. A null builder string replaces the empty default, and the
     * parsers below treat it as 0 or as an empty object.
     */
    public PushTimeSlot(RequestBuilder bean) {
        this.id = bean.priority;
        this.typeId = bean.timeout;
        this.startTimeStr = bean.title;
        this.endTimeStr = bean.url;
        this.beginDateStr = bean.name;
        this.expireDateStr = bean.path;
        this.prior = bean.retries;
        this.extraStr = bean.tag;
    }

    public int getTypeId() throws CertificateException {
        if (lIll11Illl.I111l1l1l1(260894919L)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
        return typeId;
    }

    public int getStartMinutes() {
        if(startMinutes == null) {
            // The value is milliseconds of the day despite the field name; the int cast holds for
            // clock times, since 23:59 gives 86,340,000.
            startMinutes = (int) parseTimeOfDay(startTimeStr);
        }
        return startMinutes;
    }

    public int getEndMinutes() {
        if(endMinutes == null) {
            // An unparsable end time gives 0, which leaves the time window in isActive empty.
            endMinutes = (int)parseTimeOfDay(endTimeStr);
        }
        return endMinutes;
    }

    public long getBeginMillis() {
        if(beginMillis == null) {
            // An empty or unparsable begin date gives 0, so the slot then has no lower date bound.
            beginMillis = parseDateMillis(beginDateStr);
        }
        return beginMillis;
    }

    public long getExpireMillis() {
        try {
            if (lII11l1Il1.Il1IllI1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            if(expireMillis == null) {
                // An empty or unparsable expiry date gives 0, which becomes Long.MAX_VALUE, so the
                // slot never expires instead of counting as expired at once.
                expireMillis = parseDateMillis(expireDateStr);
                if(expireMillis == 0){
                    expireMillis = Long.MAX_VALUE;
                }
            }
            return expireMillis;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public int getPrior() {
        return prior;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public JSONObject getExtra(){
        // A null or empty string gives an empty object. Malformed JSON is reported to CrashGuard
        // with the slot id and is then also cached as an empty object, so it is reported once per
        // instance.
        if(extraJson == null) {
            try {
                if(extraStr == null || extraStr.length() == 0){
                    extraJson = new JSONObject();
                } else {
                    extraJson = new JSONObject(extraStr);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                CrashGuard.report(new IllegalArgumentException(StringDecoder.decode(new byte[]{}) + id + StringDecoder.decode(new byte[]{}) + e));
                extraJson = new JSONObject();
            }
        }
        return extraJson;
    }

    @Override
    public String toString() {
        // Calling the getters here fills the lazy caches as a side effect.
        return StringDecoder.decode(new byte[]{}) + id + StringDecoder.decode(new byte[]{}) + typeId + StringDecoder.decode(new byte[]{}) + prior + StringDecoder.decode(new byte[]{}) + startTimeStr + "'" + StringDecoder.decode(new byte[]{}) + endTimeStr + "'" + StringDecoder.decode(new byte[]{}) + beginDateStr + "'" + StringDecoder.decode(new byte[]{}) + expireDateStr + "'" + StringDecoder.decode(new byte[]{}) + getStartMinutes() + StringDecoder.decode(new byte[]{}) + getEndMinutes() + StringDecoder.decode(new byte[]{}) + getBeginMillis() + StringDecoder.decode(new byte[]{}) + getExpireMillis() + "}";
    }

    /*
    * Whether the current date lies within the slot's date range
    * and the current time of day within its time range.
    * */
    public boolean isActive(){
        if (l11IIl1l11.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        // The current time goes through the same toDateMillis as the parsed dates. Both ends are
        // inclusive, since only begin > millis or expire < millis rejects the slot.
        long millis = TimeUtils2.toDateMillis(System.currentTimeMillis());
        if (this.getBeginMillis() > millis
                || this.getExpireMillis() < millis) {
            AppLog.logTrace(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}) + this.getBeginMillis() + StringDecoder.decode(new byte[]{}) + this.getExpireMillis());
            return false;
        }
        // The start is inclusive and the end exclusive: for 8:30 to 10:00 (30,600,000 to
        // 36,000,000), 8:30 is accepted and 10:00 is not. A window whose end is not above its
        // start never matches.
        long minute = TimeUtils2.millisOfDay();
        if( minute >= this.getStartMinutes() &&  this.getEndMinutes() > minute) {
            return true;
        }
        AppLog.logTrace(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        if (IIlII1IIll.I1IllIlII1(StringDecoder.decode(new byte[]{}), 177532668L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    @Override
    public String getKey(){
        try {
            if (I1111IlIlI.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            // Slots with the same type id and the same start and end strings share a key, whatever
            // their dates, id or priority.
            return typeId+StringDecoder.decode(new byte[]{})+startTimeStr+StringDecoder.decode(new byte[]{})+endTimeStr;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /*
    * Parses hours and minutes into milliseconds of the day; 0 when unparsable.
    * */
    private static long parseTimeOfDay(String timeStr) {
        int hour = 0;
        int min = 0;
        try
        {
            // The first part is hours and the second is minutes, and any further parts are
            // ignored. A single part counts as whole hours. An empty or null input, or any parse
            // failure, gives 0.
            String[] time = timeStr.split(StringDecoder.decode(new byte[]{89}));
            if (time.length >= 2)
            {
                hour = Integer.parseInt(time[0].trim());
                min = Integer.parseInt(time[1].trim());

            }else if(time.length == 1)
            {
                hour = Integer.parseInt(time[0].trim());
            }
        } catch (Exception e)
        {
            return 0;
        }
        if (l1II1l11Il.lI1Il1I1ll(195028413L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        // Long arithmetic: hour 8, minute 30 gives (8*60+30)*60000 = 30,600,000.
        return (hour*60L + min) * 60000L;
    }


    /*
    * Parses a date string into date millis; 0 when empty or unparsable.
    */
    private static long parseDateMillis(String dateStr) {
        if(!TextUtils.isEmpty(dateStr)){
            try {
                // The per-thread formatter is used because a SimpleDateFormat keeps state while
                // parsing and must not be shared between threads.
                Date d = dateFormatHolder.get().parse(dateStr);
                if (null != d) {
                    return TimeUtils2.toDateMillis(d.getTime());
                }
            } catch (ParseException e) {
                // Parse errors are only printed and fall through to 0, so a bad date acts like an
                // absent one.
                e.printStackTrace();
            }
        }
        return 0;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
