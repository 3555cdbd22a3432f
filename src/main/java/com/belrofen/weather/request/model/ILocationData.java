/*
 * Declares the contract for a parcelable location record: coordinates, administrative names and
 * codes, a time zone and a location key. It is mostly setters. Only latitude, longitude, the
 * district, province and area fields, and the two keys can be read back. Three methods declare
 * checked exceptions (getLatitude, setStreet and setPostalCode), so callers must handle or declare
 * them.
 */
package com.belrofen.weather.request.model;

import android.os.Parcelable;

import java.security.DigestException;
import java.security.cert.CertPathBuilderException;
import java.util.TimeZone;

public interface ILocationData extends Parcelable {
    /**
     * DigestException is checked, so every caller of getLatitude, including equals
     * implementations, must catch it or declare it.
     */
    public double getLatitude() throws DigestException;

    public void setLatitude(double latitude);

    public void setCountryName(String countryName);

    public void setTimeZone(TimeZone timeZone);

    public double getLongitude();

    public void setLongitude(double longitude);

    public void setDistrict(String district);

    public String getDistrict();

    public void setProvince(String province);

    public String getProvince();

    public void setAreaCode(String areaCode);

    public String getAreaCode();

    public void setAreaId(String areaId);

    public String getAreaId();

    public void setStreet(String street) throws NoSuchFieldException;

    /**
     * In LocationData, equals first matches records by this key, and only when it is non-empty.
     */
    public String getLocationKey();

    public void setPostalCode(String postalCode) throws CertPathBuilderException;

    /**
     * In LocationData, this is the decimal text of a String hash built from the province and area
     * fields, not from the location key.
     */
    public String getHashKey();

    public void setLocationKey(String locationKey);

    public void setName(String name);

}
