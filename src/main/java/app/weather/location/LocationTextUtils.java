package app.weather.location;

import android.text.TextUtils;

import com.belrofen.weather.request.model.ILocationData;

import app.location.LocationInfo;

/**
 * The place of a location as the updater keeps it. ILocationData carries the country in its
 * area id, the province in its area code and the city in its province (as LocationController
 * fills it from a LocationInfo).
 */
class LocationTextUtils {
    /** The place's name: its district, else its city. */
    static String getLocationName(ILocationData data) {
        if (data == null) {
            return "";
        }
        String district = data.getDistrict();
        if (!TextUtils.isEmpty(district)) {
            return district;
        }
        String city = data.getProvince();
        return city == null ? "" : city;
    }

    /** The name of a saved place, the same way: its district, else its city. */
    static String getLocationName(LocationInfo info) {
        if (info == null) {
            return "";
        }
        if (!TextUtils.isEmpty(info.getDistrict())) {
            return info.getDistrict();
        }
        return info.getCity() == null ? "" : info.getCity();
    }

    static LocationInfo toSavedState(ILocationData data) {
        LocationInfo info = new LocationInfo();
        info.setCountry(data.getAreaId());
        info.setProvince(data.getAreaCode());
        info.setCity(data.getProvince());
        info.setDistrict(data.getDistrict());
        return info;
    }
}
