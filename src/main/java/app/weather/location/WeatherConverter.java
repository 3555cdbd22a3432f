/*
 * Converts weather-service model objects (daily data, hourly forecasts, sun phase info, location
 * data) into the app's own entry and location types, and location info back into service location
 * data. Every to... method returns null for null input, so callers must check results before use.
 * toWeatherMap walks the daily array and keys each converted entry by a date string built from its
 * array index through formatDayOffset, so index 0 is today, 1 is tomorrow, and so on; toHourlyList
 * keeps array order instead. Many methods begin or end with a guard call that, when true, throws
 * instead of converting. pickLocationName, unlike the converters, needs a non-null argument.
 */
package app.weather.location;

import app.location.LocationInfo;

import android.text.TextUtils;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.lI1l1lIlIl;

import com.belrofen.weather.request.model.HourlyForecastData;
import com.belrofen.weather.request.model.ILocationData;
import com.belrofen.weather.request.model.LocationDataFactory;
import com.belrofen.weather.request.model.SunPhaseTimeInfo;
import com.belrofen.weather.request.model.WeatherData;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.StreamCorruptedException;
import java.net.UnknownHostException;
import java.security.DigestException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateParsingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l111lI1l1I;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

public class WeatherConverter {
    /**
     * Decoded once when the class loads; encodedStringH is the message toWeatherDetail throws
     * with.
     */
    private static final String encodedStringA = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringB = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringC = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringD = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringE = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringF = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringG = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringH = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringI = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringJ = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringK = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringL = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringM = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringN = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringO = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringP = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringQ = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringR = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringS = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringT = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringU = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringV = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringW = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringX = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringY = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringZ = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringAA = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringBB = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringCC = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringDD = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringEE = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringFF = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringGG = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringHH = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringII = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringJJ = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringKK = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringLL = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringMM = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringNN = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringOO = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringPP = StringDecoder.decode(new byte[] {  });
    private static final String encodedStringQQ = StringDecoder.decode(new byte[] {  });
    /**
     * Returns null for a null or empty array, not an empty map; otherwise maps a date string to
     * each converted entry.
     */
    public static HashMap<String, ScheduleEntry> toWeatherMap(WeatherData[] array) throws CharConversionException, CloneNotSupportedException, IllegalAccessException, KeyException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BrokenBarrierException {
        if (IlIllI1lIl.lIIllII1l1(4446)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[] {  }));
        }
        if (array != null) {
            final int length = array.length;
            if (array != null && length > 0) {
                final HashMap<String, ScheduleEntry> hashMap = new HashMap<String, ScheduleEntry>();
                // Null elements are skipped but still consume an index, so a null at position 1
                // leaves no entry for tomorrow while position 2 still maps to the day after;
                // entries with equal titles overwrite earlier ones through HashMap.put.
                for (int i = 0; i < length; ++i) {
                    final WeatherData weatherData = array[i];
                    if (weatherData != null) {
                        // The array index, not a count of kept entries, sets the day offset used
                        // as the title.
                        final ScheduleEntry weatherEntry = toWeatherEntry(weatherData, i);
                        if (weatherEntry != null) {
                            // Entries without a title are dropped, since the title is the map key.
                            if (weatherEntry.getTitle() != null) {
                                hashMap.put(weatherEntry.getTitle(), weatherEntry);
                            }
                        }
                    }
                }
                if (lII111IIl1.IlIIllIlIl(331009510L)) {
                    throw new CloneNotSupportedException(StringDecoder.decode(new byte[] {  }));
                }
                return hashMap;
            }
        }
        return null;
    }
    /**
     * Copies daily fields into a ScheduleEntry by reusing its generic slots: the high temperature
     * goes into hour, the low into minute, humidity into duration and hourly temperatures into
     * repeatDays. The index n only feeds formatDayOffset to produce the date title.
     */
    public static ScheduleEntry toWeatherEntry(final WeatherData weatherData, final int n) throws CharConversionException, IllegalAccessException, KeyException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BrokenBarrierException {
        ScheduleEntry scheduleEntry = null;
        if (weatherData != null) {
            final ScheduleEntry scheduleEntry2 = new ScheduleEntry();
            scheduleEntry2.setTitle(formatDayOffset(n));
            scheduleEntry2.setRepeatDays(weatherData.getHourlyTemperatures());
            scheduleEntry2.setDuration(weatherData.getHumidity());
            scheduleEntry2.setHour(weatherData.getTemperatureHigh());
            scheduleEntry2.setMinute(weatherData.getTemperatureLow());
            scheduleEntry2.key = weatherData.getDescription();
            scheduleEntry2.tag = weatherData.getWindDirection();
            // Concatenating with an empty literal converts with String.valueOf semantics, so a
            // value of 5 becomes "5" and a null object becomes "null".
            scheduleEntry2.startDate = "" + weatherData.getUvIndex();
            scheduleEntry2.endDate = "" + weatherData.getVisibility();
            scheduleEntry2.setRecurrence("" + weatherData.getWindSpeed());
            scheduleEntry = scheduleEntry2;
        }
        // This guard runs after the branch, so it can throw even for null input.
        if (IIllII1Il1.I1I1l1IlII(6911)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[] {  }));
        }
        return scheduleEntry;
    }
    
    /**
     * Unlike toWeatherMap, an empty array gives an empty list rather than null.
     */
    public static ArrayList<ScheduleEntry> toHourlyList(final HourlyForecastData[] array) throws FileNotFoundException, InvalidObjectException, ReflectiveOperationException, UnknownHostException, CertificateParsingException {
        if (IIIIl1lll1.I11IllI11l(StringDecoder.decode(new byte[]{ }), 440105348L)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{ }));
        }
        if (array == null) {
            return null;
        }
        final ArrayList<ScheduleEntry> list = new ArrayList<ScheduleEntry>();
        for (int length = array.length, i = 0; i < length; ++i) {
            // Null elements become null list slots, because toHourlyEntry returns null for them;
            // this keeps list positions aligned with the input array.
            list.add(toHourlyEntry(array[i]));
        }
        return list;
    }

    /**
     * The guard is tested before the null check, so it can throw even for null input.
     */
    public static ScheduleEntry toHourlyEntry(final HourlyForecastData hourlyForecastData) throws InvalidObjectException, ReflectiveOperationException, UnknownHostException, CertificateParsingException {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[] {  }), 6257)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[] {  }));
        }
        ScheduleEntry hourlyEntry = null;
        if (hourlyForecastData != null) {
            final ScheduleEntry scheduleEntry = new ScheduleEntry();
            // The code, icons and descriptions are each turned into text whole by concatenation,
            // so key and tag hold the String.valueOf form of whatever those getters return.
            scheduleEntry.setTitle("" + hourlyForecastData.getCode());
            scheduleEntry.setDuration(hourlyForecastData.getPrecipitation());
            scheduleEntry.setRepeatDays(hourlyForecastData.getTemperatures());
            // Humidities are stored as returned, without conversion, unlike icons and
            // descriptions.
            scheduleEntry.weekdays = hourlyForecastData.getHumidities();
            scheduleEntry.key = "" + hourlyForecastData.getIcons();
            scheduleEntry.tag = "" + hourlyForecastData.getDescriptions();
            hourlyEntry = scheduleEntry;
        }
        return hourlyEntry;
    }

    /**
     * Copies the phase name and phase time unchanged into a new ZoomPageTransformer.
     */
    public static ZoomPageTransformer toSunTimes(SunPhaseTimeInfo source) throws StreamCorruptedException, CertPathBuilderException {
        if (IlIIll1II1.I111l1l1l1(StringDecoder.decode(new byte[] {  }), 3554)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[] {  }));
        }
        ZoomPageTransformer scheduleEntry = null;
        // A null source returns null unless the guard call fires, in which case it throws instead.
        if (source == null) {
            if (lI1l1lIlIl.l1Ill1lll1(434567382L)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[] {  }));
            }
            return null;
        }
        else {
            scheduleEntry = new ZoomPageTransformer();
            scheduleEntry.setPhaseName(source.getPhaseName());
            scheduleEntry.setPhaseTime(source.getPhaseTime());
        }
        return scheduleEntry;
    }
    /**
     * Fills a CityInfo whose startHour and endHour take the low and high temperatures; cityCode is
     * a fixed decoded constant, the same for every input.
     */
    public static CityInfo toWeatherDetail(final WeatherData weatherData) throws InterruptedIOException, UnrecoverableEntryException {
        if (weatherData == null) {
            if (l111lI1l1I.lIIllII1l1(7687)) {
                throw new InterruptedIOException(WeatherConverter.encodedStringH);
            }
            return null;
        }
        else {
            final CityInfo CityInfo = new CityInfo();
            // Wind speed is stored as text, with String.valueOf semantics.
            CityInfo.cityName = "" + weatherData.getWindSpeed();
            CityInfo.cityCode = StringDecoder.decode(new byte[] {  });
            CityInfo.startHour = weatherData.getTemperatureLow();
            CityInfo.endHour = weatherData.getTemperatureHigh();
            return CityInfo;
        }
    }
    /**
     * Maps field by field: area id to country, area code to province, province to city, and
     * district to district.
     */
    public static LocationInfo toLocationEntry(final ILocationData ILocationData) {
        if (ILocationData == null) {
            if (Il1llII1ll.lIIllII1l1(364809776L)) {
                throw new ExceptionInInitializerError(StringDecoder.decode(new byte[] {  }));
            }
            return null;
        }
        else {
            final LocationInfo LocationInfo = new LocationInfo();
            LocationInfo.setCountry(ILocationData.getAreaId());
            LocationInfo.setProvince(ILocationData.getAreaCode());
            LocationInfo.setCity(ILocationData.getProvince());
            LocationInfo.setDistrict(ILocationData.getDistrict());
            return LocationInfo;
        }
    }
    public static ILocationData toLocationData(final LocationInfo LocationInfo) throws DigestException, KeyStoreException {
        if (LocationInfo == null) {
            return null;
        }
        // A fresh object from the factory, filled in below; the field pairing is not the inverse
        // of toLocationEntry.
        final ILocationData locationData = LocationDataFactory.createLocationData();
        // areaId and district both receive the district value, areaCode receives the province and
        // province receives the city.
        locationData.setAreaId(LocationInfo.getDistrict());
        locationData.setAreaCode(LocationInfo.getProvince());
        locationData.setProvince(LocationInfo.getCity());
        locationData.setDistrict(LocationInfo.getDistrict());
        return locationData;
    }
    /**
     * Picks the first non-empty name in the order district, province, area code, else an empty
     * string; areaId is never consulted. For example, an empty district and a province "X" return
     * "X". The argument is dereferenced at once, so null throws NullPointerException.
     */
    public static String pickLocationName(final ILocationData ILocationData) throws EOFException {
        if (!TextUtils.isEmpty(ILocationData.getDistrict())) {
            return ILocationData.getDistrict();
        }
        if (!TextUtils.isEmpty(ILocationData.getProvince())) {
            final String s = ILocationData.getProvince();
            if (IIll1Illll.I11IllI11l(288880039L)) {
                throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[] {  }));
            }
            return s;
        }
        else if (!TextUtils.isEmpty(ILocationData.getAreaCode())) {
            final String areaCode = ILocationData.getAreaCode();
            if (IIIIl1lll1.I1I1l1IlII(1353805997L)) {
                throw new EOFException(StringDecoder.decode(new byte[] {  }));
            }
            return areaCode;
        }
        else {
            return "";
        }
    }
    // Formats today's date shifted by the given number of days (field 6 is the day of year).
    private static String formatDayOffset(final int amount) {
        // Formatting and then parsing the current date cuts the time down to the fields the
        // pattern keeps, so the day offset starts from that shortened value.
        final Date date = new Date();
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[] {  }));
        final String format = simpleDateFormat.format(date);
        // Prints the formatted date to standard output on each call.
        System.out.println(format);
        final Calendar instance = Calendar.getInstance();
        try {
            instance.setTime(simpleDateFormat.parse(format));
        }
        catch (ParseException ex) {
            // On a parse failure the calendar keeps the full current time, and the offset is still
            // applied to it.
            ex.printStackTrace();
        }
        // Calendar.add carries across month and year boundaries, so an amount of 2 on the last day
        // of a year lands in the next year; a negative amount moves backwards.
        instance.add(Calendar.DAY_OF_YEAR, amount);
        // The same pattern formats the result, so titles from different offsets differ only when
        // the pattern shows the fields that change.
        return simpleDateFormat.format(instance.getTime());
    }
}
