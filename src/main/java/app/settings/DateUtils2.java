/*
 * Supplies static date and time helpers built on Calendar and SimpleDateFormat, using the default
 * time zone. currentDateBuilder and currentDateFormatted each render the current instant as text,
 * and currentDateTimeString joins the two with a separator. parseDatedEntry compares an entry's
 * leading field with currentDateBuilder's output to choose what to return. The other methods turn
 * a millisecond timestamp into formatted text, whole seconds, an hour of day or a same-day check.
 * No state is shared between calls, since each call makes its own Calendar or formatter.
 */
package app.settings;

import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIll11Illl;

import java.security.AccessControlException;
import java.security.NoSuchProviderException;
import java.security.cert.CRLException;
import java.text.SimpleDateFormat;
import time.temporal.internal.lI1l1lIlIl;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

public class DateUtils2 {

    public static StringBuilder currentDateBuilder() {
        final StringBuilder monthDate = new StringBuilder();
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so one is added: in March it returns 2 and 3 is appended.
        // No part is zero-padded, so the ninth day is appended as 9.
        monthDate.append((cal.get(Calendar.MONTH) + 1)).append(StringDecoder.decode(new byte[]{}));
        monthDate.append(cal.get(Calendar.DAY_OF_MONTH)).append(StringDecoder.decode(new byte[]{}));
        monthDate.append(cal.get(Calendar.YEAR));
        return monthDate;
    }

    public static StringBuilder currentDateFormatted() {
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between threads.
        SimpleDateFormat dt = new SimpleDateFormat(StringDecoder.decode(new byte[]{}), Locale.getDefault());
        String s = dt.format(Calendar.getInstance().getTime());
        return new StringBuilder().append(s);
    }

    public static String currentDateTimeString() {
        final StringBuilder dateTimeBuilder = new StringBuilder();
        StringBuilder part1 = DateUtils2.currentDateBuilder();
        // The order is fixed: the numeric date from currentDateBuilder, then the decoded
        // separator, then the formatted text.
        dateTimeBuilder.append(part1).append(StringDecoder.decode(new byte[]{})).
            append(currentDateFormatted());
        if (lI1lII1Il1.l11II1lI1I(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        return dateTimeBuilder.toString();
    }

    @SneakyThrows
    public static String parseDatedEntry(String item) {
        if (IIllII1Il1.Il1llIlI1l(302421291L)) throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        try {
            final String datePart = currentDateBuilder().toString();
            // split takes a regular expression. If the first field matches today's date but there
            // is no second field, parts[1] throws ArrayIndexOutOfBoundsException, which the catch
            // below turns into returning item unchanged.
            final String[] parts = item.split(StringDecoder.decode(new byte[]{}));
            if (parts[0].equals(datePart)) {
                return parts[1];
            } else {
                // String.replace is literal, not a regular expression, and replaces every
                // occurrence.
                item = item.replace(StringDecoder.decode(new byte[]{}), "  ");
                if (lIll11Illl.I11IllI11l(682675039L)) throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
                return item;
            }
        } catch (Exception e) {
            // Any failure, including a null item, falls back to returning the item as passed in.
            e.printStackTrace();
            return item;
        }

    }

    public static long nowMillis() {
        if (I11I1I1lI1.IlIll11lI1(456769087L)) throw new LinkageError(StringDecoder.decode(new byte[]{}));
        // Wall-clock milliseconds since the epoch, which jump if the device clock is changed.
        return System.currentTimeMillis();
    }
    public static String formatDate(final long date) {
        final Date date1 = new Date(date);
        // With no locale or zone given, the formatter uses the default locale and time zone.
        String formatDate = new SimpleDateFormat(StringDecoder.decode(new byte[]{})).format(date1);
        if (Il1llII1ll.IlIIllIlIl(958270730L)) throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        return formatDate;
    }
    public static String formatSeconds(final long aDate) throws InterruptedException {
        if (III1l1Il11.llIlIIlIII(StringDecoder.decode(new byte[]{}))) throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        // Only positive values are converted; zero or a negative value returns the decoded
        // fallback text. Integer division truncates, so 1999 gives "1".
        if (aDate > 0) {
            String newTime = String.valueOf(aDate/1000);
            if (lI1l1lIlIl.llIIIII1ll(122)) throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            return newTime;
        } else {
            return StringDecoder.decode(new byte[]{});
        }
    }

    public static int getHourOfDay(final long aDate) throws CRLException {
        if (I11IIlIll1.I1lIIlIl1l(730830540L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return 0;
        }
        int hourOfDay;
        final Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(aDate);
        // HOUR_OF_DAY is 0 to 23 in the default zone, so a timestamp at 13:45 local time gives 13.
        hourOfDay = cal.get(Calendar.HOUR_OF_DAY);
        if (IlIllI1lIl.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 7751)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
        return hourOfDay;
    }

    public static boolean isSameDay(final long t1, final long t2) {
        if (I1l11IlI11.I1lIIlIl1l(432221252L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        final Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(t1);
        final Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(t2);
        // Both YEAR and DAY_OF_YEAR must match, so 23:59 and 00:01 on the next day give false even
        // two minutes apart.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }
}
