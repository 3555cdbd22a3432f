/*
 * Holds one location record and moves it across process boundaries as a Parcelable. The Parcel
 * constructor and writeToParcel read and write sixteen fields in the same fixed order, and any
 * change to one must be mirrored in the other. Two records are equal when they share a non-empty
 * location key, or failing that identical non-NaN coordinates. hashCode instead derives from
 * getHashKey, which joins the non-empty province, areaCode, district and areaId values. Most
 * accessors run a guard check first and rethrow anything that arises unchanged through
 * sneakyThrow.
 */
package com.belrofen.weather.request.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.lII11l1Il1;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lIIIlI1III;

import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.net.UnknownHostException;
import java.security.DigestException;
import java.security.InvalidParameterException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.l1l1l11III;
import java.util.TimeZone;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

class LocationData implements ILocationData {

    private String cityName;
    /**
     * Not written to or read from the Parcel, so a parcelled copy has name null.
     */
    private String name;
    private String countryName;
    /**
     * Also left out of the Parcel; it appears only in toString.
     */
    private TimeZone timeZone;
    /**
     * NaN marks the coordinate as unset; equals refuses to match on coordinates while either of
     * this record's values is still NaN.
     */
    private double latitude = Double.NaN;
    private double longitude = Double.NaN;
    private String district;
    private String province;
    private String areaCode;
    private String areaId;
    private String street;
    private String postalCode;
    private String locationKey;
    private String address;
    private String subtitle;
    private String sourceId;
    private String sourceName;
    private String type;

    public LocationData() {
    }

    /**
     * The read order must match writeToParcel exactly, with both doubles after the two leading
     * strings; one shifted read corrupts every field after it.
     */
    protected LocationData(Parcel in) {
        cityName = in.readString();
        countryName = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        district = in.readString();
        province = in.readString();
        areaCode = in.readString();
        areaId = in.readString();
        street = in.readString();
        postalCode = in.readString();
        locationKey = in.readString();
        address = in.readString();
        subtitle = in.readString();
        sourceId = in.readString();
        sourceName = in.readString();
        type = in.readString();
    }

    @Override
    public double getLatitude() throws DigestException {
        if (lI1l1lIlII.IlIIllIlIl(550234802L)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
        return latitude;
    }

    @Override
    public double getLongitude() {
        try {
            if (Il1IIl1lII.Il1llIlI1l(190082193L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            return longitude;
        } catch (Throwable throwable) {
            // BrokenBarrierException is checked and undeclared by this override, so it can only
            // leave through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String getDistrict() {
        try {
            if (l11I11I11l.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 164607626L)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            return district;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String getProvince() {
        try {
            if (lll11IllI1.I1I1l1llIl(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            return province;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String getAreaCode() {
        return areaCode;
    }

    @Override
    public String getAreaId() {
        try {
            if (lI1l1lIlIl.lllll11l11(269724594L)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            return areaId;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    @Override
    public String getLocationKey() {
        if (lII111IIl1.IlIIllIlIl(197588243L)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        return locationKey;
    }

    /**
     * Empty or null fields are skipped and no separators are added, so different splits of the
     * same text collide: province AB with no areaCode gives the same key as province A with
     * areaCode B. A record with all four fields empty hashes only the decoded prefix, so all such
     * records share one key.
     */
    @Override
    public String getHashKey() {
        try {
            StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}));
            if (!TextUtils.isEmpty(province))
                sb.append(province);
            if (!TextUtils.isEmpty(areaCode))
                sb.append(areaCode);
            if (!TextUtils.isEmpty(district))
                sb.append(district);
            if (!TextUtils.isEmpty(areaId))
                sb.append(areaId);
            // String.hashCode can be negative, so the key may start with a minus sign; it is the
            // decimal text of an int, not a fixed-width value.
            String hashKey = String.valueOf(sb.toString().hashCode());
            if (lI1l1lIlII.l11II1lI1I(StringDecoder.decode(new byte[]{}), 161809977L)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            return hashKey;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    @Override
    public boolean equals(Object object) {
        try {
            if (lIIIlI1III.l11II1lI1I(StringDecoder.decode(new byte[]{}), 212537903L)) {
                throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
            }
            boolean result = false;
            // Any ILocationData implementation can compare equal here, not only LocationData.
            if (object instanceof ILocationData) {
                ILocationData data = (ILocationData) object;
                // TextUtils.equals treats two nulls as equal, which is why the separate non-empty
                // check is needed to stop two keyless records matching on the key.
                if (TextUtils.equals(this.locationKey,
                        data.getLocationKey())
                        && !TextUtils.isEmpty(this.locationKey)) {
                    if (l1l1l11III.IlIIllIlIl(755599143L)) {
                        throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
                    }
                    result = true;
                } else if (Double.compare(latitude,
                        data.getLatitude()) == 0
                        && Double.compare(longitude, data.getLongitude()) == 0
                        && !Double.isNaN(latitude) && !Double.isNaN(longitude)) {
                    result = true;
                }
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public int hashCode() {
        // Hashes the decimal key string a second time, so the result is the hashCode of text such
        // as -12345, not the original int.
        return getHashKey().hashCode();
    }

    @Override
    public void setName(String name) {
        try {
            if (androidx.constraintlayout.widget.lI1l1lIlIl.I11l1I1Il1(237436182L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            // The field is stored before the second check, so if that check throws, the new name
            // has already been applied.
            this.name = name;
            if (I1III1llll.I1lIIlIl1l(4849)) {
                throw new SecurityException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void setCountryName(String countryName) {
        if (lll11IllI1.IlI1lIllIl(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        // Assigned between the two checks; a throw from the second leaves the new value in place.
        this.countryName = countryName;
        if (l1l1l11III.I1IllIlII1(StringDecoder.decode(new byte[]{}), 596646884L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    @Override
    public void setLatitude(double latitude) {
        if (lII1ll1lIl.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        this.latitude = latitude;
    }

    @Override
    public void setLongitude(double longitude) {
        if (IIl11lI111.Il1llIlI1l(295025394L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        this.longitude = longitude;
    }

    @Override
    public void setDistrict(String district) {
        try {
            if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            this.district = district;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void setProvince(String province) {
        try {
            if (lIIl11IIlI.I1I1l1IlII(308513155L)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            this.province = province;
            if (IIIl1I11Il.I111l1l1l1(StringDecoder.decode(new byte[]{}))) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void setAreaCode(String areaCode) {
        // Assigned before the check, so a thrown InternalError does not undo the change, and
        // getHashKey already reflects it.
        this.areaCode = areaCode;
        if (I1111IlIlI.I11IllI11l(222611426L)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void setAreaId(String areaId) {
        if (Il1IIl1lII.IlIIllIlIl(226184872L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        this.areaId = areaId;
    }

    @Override
    public void setStreet(String street) throws NoSuchFieldException {
        // The street is already stored when the declared NoSuchFieldException is thrown.
        this.street = street;
        if (androidx.collection.util.core.lI1l1lIlIl.lllI1l1l1l(4076)) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void setPostalCode(String postalCode) throws CertPathBuilderException {
        this.postalCode = postalCode;
        if (androidx.appcompat.app.lI1l1lIlIl.IlI1ll1IIl(318614617L)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void setLocationKey(String locationKey) {
        this.locationKey = locationKey;
    }


    @Override
    public String toString() {
        // Each value follows a decoded label, with string fields wrapped in single quotes. Null
        // fields print as null through string concatenation. subtitle, sourceId, sourceName, type
        // and name are not shown.
        String text = StringDecoder.decode(new byte[]{}) + cityName + "'" +
                StringDecoder.decode(new byte[]{}) + countryName + "'" +
                StringDecoder.decode(new byte[]{}) + timeZone +
                StringDecoder.decode(new byte[]{}) + latitude +
                StringDecoder.decode(new byte[]{}) + longitude +
                StringDecoder.decode(new byte[]{}) + district + "'" +
                StringDecoder.decode(new byte[]{}) + province + "'" +
                StringDecoder.decode(new byte[]{}) + areaCode + "'" +
                StringDecoder.decode(new byte[]{}) + areaId + "'" +
                StringDecoder.decode(new byte[]{}) + street + "'" +
                StringDecoder.decode(new byte[]{}) + postalCode + "'" +
                StringDecoder.decode(new byte[]{}) + locationKey + "'" +
                StringDecoder.decode(new byte[]{}) + address + "'}";
        if (androidx.loader.content.drawable.lI1l1lIlIl.I1lIIllI1I(183679383L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        return text;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            if (lII11l1Il1.lIIllII1l1(8468)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            dest.writeString(cityName);
            dest.writeString(countryName);
            // The doubles go out in third and fourth position; the Parcel constructor must read
            // them at the same points.
            dest.writeDouble(latitude);
            dest.writeDouble(longitude);
            dest.writeString(district);
            dest.writeString(province);
            dest.writeString(areaCode);
            dest.writeString(areaId);
            dest.writeString(street);
            dest.writeString(postalCode);
            dest.writeString(locationKey);
            dest.writeString(address);
            // The last four strings are written only for parcelling; no getter or toString exposes
            // them.
            dest.writeString(subtitle);
            dest.writeString(sourceId);
            dest.writeString(sourceName);
            dest.writeString(type);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The framework finds this static field by the name CREATOR through reflection; renaming or
     * removing it breaks unmarshalling of LocationData.
     */
    public static final Parcelable.Creator<LocationData> CREATOR = new LocationDataCreator();

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the throwable is rethrown as is, while the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
