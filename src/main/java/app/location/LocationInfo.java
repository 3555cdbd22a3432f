package app.location;

/**
 * The place of the last located position, as {@link LocationTracker3} keeps it: country,
 * province, city, village and district.
 */
public class LocationInfo {

    private String country;
    private String province;
    private String city;
    private String village;
    private String district;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /** The total length of the place names (the size a cache counts the entry as). */
    public int sumLengths() {
        return length(country) + length(province) + length(city) + length(village) + length(district);
    }

    private static int length(String s) {
        return s == null ? 0 : s.length();
    }
}
