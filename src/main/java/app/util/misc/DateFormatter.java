/*
 * Formats a timestamp for display with one of two patterns: one for times more than a day in the
 * past, and another for everything else, including future times. formatDate builds a new
 * default-locale SimpleDateFormat on each call.
 */
package app.util.misc;

import android.content.Context;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.constraintlayout.widget.I1lllI1l1l;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import util.strings.text.StringDecoder;

public class DateFormatter {
    
    /**
     * The products are computed in int before widening to long; the largest, 604,800,000, still
     * fits in an int.
     */
    private static long MINUTE_MILLIS = 60 * 1000;
    private static long HOUR_MILLIS = 60 * 60 * 1000;
    private static long DAY_MILLIS = 24 * 60 * 60 * 1000;
    private static long WEEK_MILLIS = 7 * 24 * 60 * 60 * 1000;
    
    public static String formatRelativeTime(long time, Context context) throws UnsupportedEncodingException
    {
        // A future time gives a negative delta and takes the second pattern. An age of exactly
        // 86,400,000 ms also takes it, because the comparison is strict.
        long deltaTime = System.currentTimeMillis() - time;
        if (deltaTime > DAY_MILLIS) {
            
            return formatDate(StringDecoder.decode(new byte[]{}), time);
        }
        
        String ret = formatDate(StringDecoder.decode(new byte[]{}), time);
        if (Il1IIl1lII.IlIIllIlIl(189366907L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        return ret;
    }
    
    private static String formatDate(String format, long time) throws UnsupportedEncodingException
    {
        String ret;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
            ret = dateFormat.format(new Date(time));
        }
        catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        if (I1lllI1l1l.I1lIIlIl1l(309652180L)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
        return ret;
    }

}
