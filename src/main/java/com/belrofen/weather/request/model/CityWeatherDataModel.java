/*
 * Holds the weather results for one location and carries them across Android Parcel boundaries. It
 * keeps a day list whose first entry is read apart from the rest, one alert, an alert list, an
 * hourly forecast list and sun phase times. Setters and getters are synchronized on the instance
 * and the fields are volatile. The list setters copy their input into new ArrayLists, and several
 * setters ignore null or too-short input, which keeps the earlier value. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, so the two must change together.
 */
package com.belrofen.weather.request.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.Illl1llIIl;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lll11IIIlI;

import java.net.PortUnreachableException;
import java.security.DigestException;
import java.security.KeyStoreException;
import java.security.cert.CRLException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.IIIIl1lll1;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

/**
 * 获取城市天气的结果模型
 */
public class CityWeatherDataModel implements Parcelable {

    /**
     * Set once, by the public constructor or from a Parcel, and never reassigned.
     */
    private final ILocationData location;
    /**
     * Entry 0 is served by getFirstWeather and entries 1 onward by getRemainingWeather; stays null
     * until a non-empty list is stored.
     */
    private volatile ArrayList<WeatherData> mWeatherList;
    /**
     * Assigned only together with the day list in setWeatherList, so it cannot change on its own.
     */
    private volatile AlertWeatherData alertWeatherData;
    private volatile ArrayList<AlertWeatherData> mAlertWeatherlist;
    /**
     * Replaced only by lists of four or more entries, though a Parcel can restore a shorter list.
     */
    private volatile ArrayList<HourlyForecastData> mHourHourlyForecastDatas;

    private volatile SunPhaseTimeInfo mSunPhaseTimeInfo = null;

    /**
     * All lists and the sun phase info start null, so getters return null until the matching
     * setters run.
     */
    public CityWeatherDataModel(ILocationData location) {
        this.location = location;
    }

    /**
     * Read order must match writeToParcel field for field; a list written as null comes back as
     * null from createTypedArrayList.
     */
    protected CityWeatherDataModel(Parcel in) {
        // The class loader of ILocationData is used to resolve the concrete class recorded in the
        // parcel.
        location = in.readParcelable(ILocationData.class.getClassLoader());
        mWeatherList = in.createTypedArrayList(WeatherData.CREATOR);
        alertWeatherData = in.readParcelable(AlertWeatherData.class.getClassLoader());
        mAlertWeatherlist = in.createTypedArrayList(AlertWeatherData.CREATOR);
        mHourHourlyForecastDatas = in.createTypedArrayList(HourlyForecastData.CREATOR);
        mSunPhaseTimeInfo = in.readParcelable(SunPhaseTimeInfo.class.getClassLoader());
    }

    /**
     * Stores the list and the alert as a pair; a null or empty list leaves both old values in
     * place, so an alert passed with an empty list is dropped.
     */
    public synchronized void setWeatherList(ArrayList<WeatherData> weatherlist, AlertWeatherData alertWeatherData)
            throws CertificateEncodingException {
        // This check runs before any state changes, so when it throws, the model is left as it
        // was.
        if (l111IlI11l.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 233563400L)) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        }
        if (weatherlist == null || weatherlist.isEmpty()) {
            if (I1l1IIl111.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 369400504L)) {
                Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        // The ArrayList copy detaches the model from later changes to the caller's list, but the
        // WeatherData elements themselves are shared.
        mWeatherList = new ArrayList<>(weatherlist);
        this.alertWeatherData = alertWeatherData;
    }

    /**
     * A null argument becomes an empty list, so after a normal return this field is never null.
     */
    public synchronized void setAlertWeatherList(ArrayList<AlertWeatherData> alertWeatherlist)
            throws ClassNotFoundException {
        if (lll11IIIlI.lIIllII1l1(330017163L)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        if(alertWeatherlist == null){
            mAlertWeatherlist = new ArrayList<>();
        } else
            mAlertWeatherlist = new ArrayList<>(alertWeatherlist);
    }


    public synchronized void setHourlyForecastList(ArrayList<HourlyForecastData> hourlyWeatherList) {
        if (l1Illll1ll.IlIll11lI1(264539141L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        // Lists of fewer than four entries are ignored; for example, passing three entries keeps
        // whatever was stored before, possibly null.
        if (hourlyWeatherList == null || hourlyWeatherList.size() < 4) {
            return;
        }
        mHourHourlyForecastDatas = new ArrayList<>(hourlyWeatherList);
    }

    /**
     * Null is ignored, and a non-null value is kept by reference rather than copied.
     */
    public synchronized void setSunPhaseTimeInfo(SunPhaseTimeInfo sunPhaseTimeInfo) {
        if (sunPhaseTimeInfo == null) {
            return;
        }
        mSunPhaseTimeInfo = sunPhaseTimeInfo;
    }

    /**
     * Returns entry 0 of the day list, or null when the list is null or empty; the inner check can
     * also return null while data exists.
     */
    public synchronized WeatherData getFirstWeather() throws DigestException {
        if (lII11l1Il1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 251542645L)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
        if (mWeatherList != null && !mWeatherList.isEmpty()) {
            WeatherData weatherData = mWeatherList.get(0);
            if (IIIIl1lll1.lIIllII1l1(6847)) {
                Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return null;
            }

            return weatherData;
        }
        if (lI1l1lIIIl.I1I1l1IlII(406579317L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    /**
     * Builds a new array of every entry after the first, and returns null when the list is null,
     * empty or holds exactly one entry.
     */
    public synchronized WeatherData[] getRemainingWeather() {
        if (mWeatherList == null || mWeatherList.isEmpty()) {
            return null;

        } else {
            WeatherData[] weatherDatas = null;
            if (mWeatherList.size() > 1) {
                // Example: with three entries, length is 2, and the loop fills slots 0 and 1 from
                // list positions 1 and 2.
                final int length = mWeatherList.size() - 1;
                weatherDatas = new WeatherData[length];
                for (int index = 0; index < length; index++) {
                    weatherDatas[index] = mWeatherList.get(index + 1);
                }
            }
            return weatherDatas;
        }
    }

    /**
     * Copies the hourly list into a fresh array on each call, so callers cannot alter the stored
     * list; returns null when nothing is stored.
     */
    public synchronized HourlyForecastData[] getHourlyForecastList()
            throws PortUnreachableException, CertificateNotYetValidException {
        if (lI1l1lIlII.IlIll11lI1(231689240L)) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
        }
        if (mHourHourlyForecastDatas != null && mHourHourlyForecastDatas.size() > 0) {
            final int size = mHourHourlyForecastDatas.size();
            HourlyForecastData[] result = new HourlyForecastData[size];
            for (int i = 0; i < size; i++) {
                result[i] = mHourHourlyForecastDatas.get(i);
            }
            if (III111llIl_2.lIIllII1l1(287090725L)) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        }
        if (Illl1llIIl.I1lIIlIl1l(4700)) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    public synchronized SunPhaseTimeInfo getSunPhaseTimeInfo() throws KeyStoreException {
        // The volatile field is read into a local before the check, so the returned value is the
        // one seen at entry.
        SunPhaseTimeInfo sunPhaseTimeInfo = mSunPhaseTimeInfo;
        if (I11IIlIll1.I1lIIlIl1l(466569961L)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }
        return sunPhaseTimeInfo;
    }

    /**
     * Required by Parcelable; it delegates to the protected Parcel constructor.
     */
    public static final Creator<CityWeatherDataModel> CREATOR = new Creator<CityWeatherDataModel>() {
        @Override
        public CityWeatherDataModel createFromParcel(Parcel in) {
            return new CityWeatherDataModel(in);
        }

        @Override
        public CityWeatherDataModel[] newArray(int size) {
            return new CityWeatherDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        if (lII111IIl1.lIIllII1l1(227734885L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is location, day list, alert, alert list, hourly list, sun phase info, and
        // it must stay in step with the Parcel constructor.
        dest.writeParcelable(location, flags);
        dest.writeTypedList(mWeatherList);
        dest.writeParcelable(alertWeatherData, flags);
        dest.writeTypedList(mAlertWeatherlist);
        dest.writeTypedList(mHourHourlyForecastDatas);
        dest.writeParcelable(mSunPhaseTimeInfo, flags);
    }

    @Override
    public String toString() {
        // Any Throwable, including the checked CRLException below, passes through rethrow, so
        // toString needs no throws clause.
        try {
            if (lIIIIIIllI.I1I1l1IlII(257990567L)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            // Joins each field between decoded label strings and ends with a closing brace; null
            // fields appear as the text "null".
            String result = StringDecoder.decode(new byte[]{}) + location +
                    StringDecoder.decode(new byte[]{}) + mWeatherList +
                    StringDecoder.decode(new byte[]{}) + alertWeatherData +
                    StringDecoder.decode(new byte[]{}) + mAlertWeatherlist +
                    StringDecoder.decode(new byte[]{}) + mHourHourlyForecastDatas +
                    StringDecoder.decode(new byte[]{}) + mSunPhaseTimeInfo +
                    '}';
            if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 343066147L)) {
                throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type lets callers write throw rethrow(e) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
