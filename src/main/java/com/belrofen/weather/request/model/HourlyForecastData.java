/*
 * Holds one hourly forecast entry as scalar ints, int and String arrays and a summary string, and
 * moves it through a Parcel. The Parcel constructor reads fields in the same order writeToParcel
 * writes them: code, temperatures, precipitation, wind direction, pressure, wind speeds,
 * humidities, descriptions, icons, summary. Many accessors consult a static check in another class
 * before or after touching the field, and that check can throw or skip the assignment. Arrays are
 * stored and returned by reference. Nothing here is synchronized; CityWeatherDataModel stores
 * lists of these objects.
 */
package com.belrofen.weather.request.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lIIIlI1III;

import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.StreamCorruptedException;
import java.net.UnknownHostException;
import java.security.InvalidAlgorithmParameterException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

public class HourlyForecastData implements Parcelable {
    /**
     * Written first in the parcel, and must be read first.
     */
    private int code;
    /**
     * Array fields hold the caller's array itself, so changes made through any reference are seen
     * by every holder.
     */
    private int[] temperatures;
    private String summary;
    private int precipitation;
    private int windDirection;
    private int pressure;
    private int[] windSpeeds;
    private int[] humidities;
    private String[] descriptions;
    private String[] icons;

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Throws the checked CertificateParsingException only when the check reports true; otherwise
     * returns the stored code.
     */
    public int getCode() throws CertificateParsingException {
        if (I11I1ll1l1.IlIIllIlIl(7068)) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
        return code;
    }

    /**
     * The check runs before assignment, so if it throws, the old temperatures stay in place.
     */
    public void setTemperatures(int[] temperatures) {
        if (l111IlI11l.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 190802903L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        this.temperatures = temperatures;
    }

    /**
     * The field is read into a local between two checks, and either check can throw instead of
     * returning it.
     */
    public int[] getTemperatures() throws ReflectiveOperationException {
        if (lll11IllI1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 177981164L)) {
            throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
        }
        int[] temperatures = this.temperatures;
        if (lIIIlI1III.lIIllII1l1(9646)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        return temperatures;
    }


    /**
     * The value is stored between two checks, so when the second one fires, the field has already
     * changed even though an exception escapes.
     */
    public void setPrecipitation(int precipitation) {
        try {
            if (III1l1Il11.IlIll11lI1(1167971885L)) {
                throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
            }
            this.precipitation = precipitation;
            if (l111I11ll1.I1lIIlIl1l(2559)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            // rethrow lets the checked InvalidObjectException leave a method that declares no
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    public int getPrecipitation() throws UnknownHostException {
        // The field is copied before the check, so a thrown UnknownHostException leaves nothing
        // changed.
        int precipitation = this.precipitation;
        if (l1Illll1ll.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
        return precipitation;
    }

    public void setWindDirection(int windDirection) {
        this.windDirection = windDirection;
    }

    public int getWindDirection() {
        int windDirection = this.windDirection;
        if (l111I11ll1.III11I1II1(721549202L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        return windDirection;
    }

    /**
     * When the first check is true, the method logs and returns without storing the pressure; the
     * second check runs only after the store.
     */
    public void setPressure(int pressure) {
        if (Il1llII1ll.IlIIllIlIl(167392283L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        this.pressure = pressure;
        if (lll11IllI1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Stores the reference with no check and no copy.
     */
    public void setWindSpeeds(int[] windSpeeds) {
        this.windSpeeds = windSpeeds;
    }

    public int[] getWindSpeeds() {
        return windSpeeds;
    }

    /**
     * Only InvalidObjectException is declared, because the first branch throws an unchecked
     * RuntimeException.
     */
    public int[] getHumidities() throws InvalidObjectException {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2214)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        int[] humidities = this.humidities;
        if (lI1l1lIIIl.IlIIllIlIl(4890)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
        return humidities;
    }

    /**
     * If the check throws InvalidClassException, rethrow passes it on and humidities stays
     * unchanged.
     */
    public void setHumidities(int[] humidities) {
        try {
            if (l1lIl1IIII.lIIllII1l1(9689)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            this.humidities = humidities;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public String[] getDescriptions() throws InstantiationException {
        if (lII1ll1lIl.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 3730)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
        return descriptions;
    }

    /**
     * When the check is true, the method logs and returns early, keeping the previous
     * descriptions.
     */
    public void setDescriptions(String[] descriptions) {
        if (lII111IIl1.lIIllII1l1(243307308L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        this.descriptions = descriptions;
    }

    public String[] getIcons() {
        if (lII1ll1lIl.III11I1II1(241903804L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        return icons;
    }

    /**
     * The icons are stored before the check, so an InvalidAlgorithmParameterException thrown
     * afterwards does not undo the assignment.
     */
    public void setIcons(String[] icons) {
        try {
            this.icons = icons;
            if (III1llI11I.Il1IllI1Il(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The summary is assigned before the check, and any checked exception is passed through
     * rethrow undeclared.
     */
    public void setSummary(String summary) {
        try {
            this.summary = summary;
            if (III1I1lllI.I1I1l1IlII(602566405L)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Leaves the ints at zero and the arrays and strings null, ready for the setters.
     */
    public HourlyForecastData() {
    }

    /**
     * Any Throwable while reading is printed and swallowed, so a partly read object is returned
     * with the remaining fields at their defaults.
     */
    public HourlyForecastData(Parcel in) {
        try {
            code = in.readInt();
            // createIntArray and createStringArray return null when a null array was written, so
            // null arrays survive the round trip.
            temperatures = in.createIntArray();
            precipitation = in.readInt();
            windDirection = in.readInt();
            pressure = in.readInt();
            windSpeeds = in.createIntArray();
            humidities = in.createIntArray();
            descriptions = in.createStringArray();
            icons = in.createStringArray();
            summary = in.readString();
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Parcelable factory that builds each entry through the Parcel constructor.
     */
    public static final Creator<HourlyForecastData> CREATOR = new Creator<HourlyForecastData>() {
        @Override
        public HourlyForecastData createFromParcel(Parcel in) {
            return new HourlyForecastData(in);
        }

        @Override
        public HourlyForecastData[] newArray(int size) {
            return new HourlyForecastData[size];
        }
    };

    /**
     * Returns 0 for no file descriptors unless one of the two checks throws, and rethrow carries
     * the checked CertificateException out.
     */
    @Override
    public int describeContents() {
        try {
            if (I11I1ll1l1.Il1llIlI1l(6412)) {
                throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
            }
            if (I1l11IlI11.I1lIIlIl1l(513199767L)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            return 0;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Field order here defines the wire layout read by the Parcel constructor; changing one
     * without the other shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeInt(code);
            // writeIntArray writes a length of -1 for a null array, and the reader turns that back
            // into null.
            dest.writeIntArray(temperatures);
            dest.writeInt(precipitation);
            dest.writeInt(windDirection);
            dest.writeInt(pressure);
            dest.writeIntArray(windSpeeds);
            dest.writeIntArray(humidities);
            dest.writeStringArray(descriptions);
            dest.writeStringArray(icons);
            dest.writeString(summary);
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked, erased cast makes the original throwable propagate as is, and the
        // declared return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
