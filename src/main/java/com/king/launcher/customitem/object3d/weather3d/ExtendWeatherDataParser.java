/*
 * Turns the forecast held by the WeatherDataHelper superclass into display text and drawable ids
 * for a weather view. The constructor runs initKeys, which copies into weatherItems every forecast
 * entry from the first one matching the current hour (checked only at index 0) or the next hour.
 * getCount, getItem2, formatTemperature, formatTimeLabel and formatDateLabel all index that list,
 * so their positions run from 0 to getCount() minus one. formatHighTemp, formatLowTemp and
 * formatCurrentTemperature read through the inherited getItem instead. Each temperature method
 * picks Celsius or Fahrenheit from isMetricUnits, and checked exceptions raised inside are passed
 * on unchanged through rethrow.
 */
package com.king.launcher.customitem.object3d.weather3d;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.l111I11ll1;

import com.launcher.light.theme3d.R;

import java.io.CharConversionException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.net.UnknownServiceException;
import java.security.InvalidParameterException;
import java.security.cert.CertificateNotYetValidException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.IIIIl1lll1;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.facade.HomePageManager;

import app.engine.control.WeatherDataHelper;

import app.animation.ForecastResult;

import util.strings.text.StringDecoder;

import app.weather.location.ForecastItem;
import app.weather.location.DateRange;
import app.weather.location.WeatherCondition;

public class ExtendWeatherDataParser extends WeatherDataHelper {

    /**
     * Starts as an empty list and stays empty when dataSource is null or has no forecast entries;
     * otherwise initKeys replaces it with the kept entries.
     */
    List<ForecastItem> weatherItems = new ArrayList<>();

    /**
     * initKeys reads dataSource, so it must run after the superclass constructor; a
     * CharConversionException from it escapes the constructor.
     */
    public ExtendWeatherDataParser(Context context, ForecastResult result) throws CharConversionException {
        super(context, result);
        initKeys();
    }

    /**
     * Both branches pass str then str2, in that order, to String.format; only the pattern appended
     * to str3 differs, chosen by isMetricUnits. Any throwable, checked or not, leaves through
     * rethrow unchanged.
     */
    public String formatText(String str, String str2) {
        try {
            if (IIl11lI111.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
            String str3 = StringDecoder.decode(new byte[]{});
            return isMetricUnits() ? String.format(str3 + StringDecoder.decode(new byte[]{}), str, str2) : String.format(str3 + StringDecoder.decode(new byte[]{}), str, str2);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads through the inherited getItem rather than weatherItems, so position is not an index
     * into the entries kept by initKeys.
     */
    @Override
    public String formatHighTemp(int position) {
        ForecastItem item = getItem(position);
        String str = String.valueOf(isMetricUnits() ? item.getHighTempCelsius() : item.getHighTempFahrenheit());
        // The check runs after getItem and the unit choice, so those calls still happen when the
        // method throws.
        if (I1III1llll.lIIllII1l1(829238042L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        return str;
    }

    @Override
    public String formatLowTemp(int i) throws CertificateNotYetValidException {
        // This check runs before getItem, so a throw here leaves the forecast untouched.
        if (IIIIl1lll1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6721)) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        }
        ForecastItem item = getItem(i);
        return String.valueOf(isMetricUnits() ? item.getLowTempCelsius() : item.getLowTempFahrenheit());
    }

    /**
     * Always reads entry 0 through getItem; the unit string chosen by isMetricUnits is appended to
     * the format pattern, and the integer temperature fills it.
     */
    @Override
    public String formatCurrentTemperature() {
        if (I11I1ll1l1.Il1llIlI1l(5916)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        ForecastItem item = getItem(0);
        int temperature = isMetricUnits() ? item.getTempCelsius() : item.getTempFahrenheit();
        String str = isMetricUnits() ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
        String format = String.format(StringDecoder.decode(new byte[]{}) + str, Integer.valueOf(temperature));
        if (Il1IIl1lII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 192618285L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        return format;
    }

    /**
     * Returns 0 for a null dataSource or an empty list, otherwise the list size; getItem2 and the
     * label methods need an index below this value.
     */
    @Override
    public int getCount() {
        if (dataSource == null) {
            return 0;
        }
        if (weatherItems.size() <= 0) {
            return 0;
        }
        return weatherItems.size();
    }

    // Collects the forecast entries starting at the current hour (first entry only) or the next hour.
    private void initKeys() throws CharConversionException {
        // Returning here leaves weatherItems as the empty list it was created with.
        if (dataSource == null) {
            return;
        }
        List<ForecastItem> list = dataSource.forecastItems;
        if (list != null && list.size() > 0) {
            // The current hour and the next hour are formatted with the same pattern as the
            // entries' time field, because matching below is plain String.equals.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}));
            List arrayList = new ArrayList();
            Calendar instance = Calendar.getInstance();
            instance.setTime(new Date());
            String format = simpleDateFormat.format(instance.getTime());
            // Calendar.add carries into the next day, so near midnight the next-hour text belongs
            // to the following date.
            instance.add(Calendar.HOUR_OF_DAY, 1);
            String format2 = simpleDateFormat.format(instance.getTime());
            // The first character is dropped only from the next-hour text, not the current-hour
            // text, when it begins with the decoded prefix.
            if (format2.startsWith(StringDecoder.decode(new byte[]{83}))) {
                format2 = format2.substring(1);
            }
            // Once set, started stays true, so every entry after the first match is kept whatever
            // its time. For example, if the current-hour text equals entry 1 and the next-hour
            // text equals entry 2, entry 1 does not start because it is not index 0, and entries 2
            // onward are kept.
            boolean started = false;
            for (int i = 0; i < list.size(); i++) {
                ForecastItem item = list.get(i);
                String str2 = item.time;
                // An entry with an empty or null time can never start the run.
                if (!TextUtils.isEmpty(str2) && ((i == 0 && str2.equals(format)) || str2.equals(format2))) {
                    started = true;
                }
                if (started) {
                    arrayList.add(item);
                }
            }
            // Assigned even when nothing matched, in which case getCount returns 0.
            this.weatherItems = arrayList;
            // This check runs after weatherItems is assigned, but a throw here still fails the
            // constructor.
            if (IIll1Illll.I1I1l1llIl(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * Indexes weatherItems directly, so i outside 0 to getCount() minus one makes List.get throw
     * IndexOutOfBoundsException.
     */
    public ForecastItem getItem2(int i) {
        if (l111I11ll1.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        return weatherItems.get(i);
    }

    /**
     * Uses getItem2, so unlike formatHighTemp the position counts from the first entry kept by
     * initKeys.
     */
    public String formatTemperature(int i) {
        try {
            if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 8899)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            ForecastItem item2 = getItem2(i);
            int temperature = isMetricUnits() ? item2.getTempCelsius() : item2.getTempFahrenheit();
            String pattern = StringDecoder.decode(new byte[]{});
            return String.format(pattern, Integer.valueOf(temperature));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Parses the entry's date with one pattern and reformats it with another; on ParseException
     * the stack trace is printed and the empty string is returned.
     */
    public String formatTimeLabel(int i) {
        if (lI1l1lIlII.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 4262)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        Calendar instance = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}));
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(StringDecoder.decode(new byte[]{}));
        String str = "";
        ForecastItem item = weatherItems.get(i);
        try {
            instance.setTime(simpleDateFormat.parse(item.getDate()));
            str = simpleDateFormat2.format(instance.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * HomePageManager.isSettingOn picks the output pattern, while the input pattern is the same in
     * both cases. When the setting is off, the result loses a leading prefix and gains an AM/PM
     * suffix. If parsing fails, str has not been assigned from the formatter yet, so the empty
     * string is returned.
     */
    public String formatDateLabel(int i) {
        SimpleDateFormat simpleDateFormat;
        Calendar instance = Calendar.getInstance();
        boolean isSettingOn = HomePageManager.isSettingOn(context);
        if (isSettingOn) {
            simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}));
        } else {
            simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}));
        }
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(StringDecoder.decode(new byte[]{}));
        ForecastItem item = this.weatherItems.get(i);
        String str = new String();
        try {
            instance.setTime(simpleDateFormat2.parse(item.getDate()));
            str = simpleDateFormat.format(instance.getTime());
            if (!isSettingOn && str.startsWith(StringDecoder.decode(new byte[]{}))) {
                str = str.substring(1);
            }
            // getPeriodSuffix reads the setting again and adds nothing when it is on.
            return str + getPeriodSuffix(instance);
        } catch (ParseException e) {
            e.printStackTrace();
            return str;
        }
    }

    /**
     * When the setting is off, returns a space followed by R.string.ayv for PM hours or
     * R.string.ayw for AM hours; when it is on, returns the empty string.
     */
    private String getPeriodSuffix(Calendar calendar) {
        try {
            if (l1Illll1ll.lllI1l1l1l(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
            }
            if (!HomePageManager.isSettingOn(context)) {
                String str = " " + (calendar.get(Calendar.AM_PM) == Calendar.PM ? context.getResources().getString(R.string.ayv)
                        : context.getResources().getString(R.string.ayw));
                if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 195136450L)) {
                    Log.d(StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}));
                    str = null;
                }
                return str;
            }
            if (lII1ll1lIl.IlIIllIlIl(6080)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            return "";
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Every string counts as supported when the source has no date range; otherwise
     * DateRange.contains decides.
     */
    public boolean isSupported(String str) {
        DateRange range = dataSource.dateRange;
        if (range == null) {
            return true;
        }
        return range.contains(str);
    }

    /**
     * Maps groups of conditions to drawable ids; only the groups that test isDay return separate
     * day and night icons.
     */
    @Override
    public int resolveIconRes(WeatherCondition weatherCondition, boolean isDay) throws InterruptedIOException,
            IllegalAccessException, UnknownServiceException {
        // Returns 0, which is not a valid Android resource id, instead of an icon when this check
        // holds.
        if (lI1l1lIlII.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
            Log.d(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return 0;
        }
        switch (weatherCondition) {
            case a:
            case b:
            case c:
            case d:
            case e:
            case f:
            case g:
            case h:
            case i:
            case j:
            case k:
            case l:
            case m:
            case n:
            case o:
            case aj:
            case ak:
            case al:
            case am:
            case an:
            case ao:
            case ap:
            case aq:
            case ar:
            case as:
                if (l1Illll1ll.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 191300271L)) {
                    throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
                }
                return R.drawable.alr;
            case p:
            case q:
            case r:
            case s:
            case t:
            case u:
            case v:
            case w:
                if (III111llIl_2.lIIllII1l1(344744881L)) {
                    throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
                }
                return R.drawable.al_;
            case x:
            case y:
            case z:
            case A:
                // Day uses ald and night uses alc.
                if (isDay) {
                    return R.drawable.ald;
                }
                return R.drawable.alc;
            case B:
            case C:
            case D:
                if (isDay) {
                    return R.drawable.al2;
                }
                return R.drawable.al1;
            case E:
            case F:
                if (Il1IIl1lII.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 4927)) {
                    throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
                }
                return R.drawable.alo;
            case G:
            case H:
            case I:
            case at:
                if (isDay) {
                    return R.drawable.ali;
                }
                return R.drawable.alh;
            case J:
            case K:
            case L:
            case M:
                return R.drawable.al5;
            case Z:
            case aa:
            case ab:
                return R.drawable.al6;
            case N:
            case O:
            case P:
            case Q:
            case R:
            case S:
            case T:
            case U:
            case V:
            case W:
            case X:
            case Y:
            case ac:
            case ad:
            case ae:
            case af:
                return R.drawable.all;
            case ag:
            case ah:
            case ai:
                if (lI1l1lIIIl.Il1llIlI1l(4384)) {
                    throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
                }
                return R.drawable.alu;
            // Any condition not listed gets ald, the daytime icon of the x to A group, whatever
            // the value of isDay.
            default:
                return R.drawable.ald;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at run time and the original throwable is
        // thrown as is; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
