package app.location;

/** A located position and the address found for it (fields empty when the address is unknown). */
public class UpdateObserver {

    public double latitude;
    public double longitude;
    public String countryName;
    public String areaId;
    public String areaCode;
    public String province;
    public String district;
    public String street;
    public String postalCode;

    @Override
    public String toString() {
        return latitude + "," + longitude + " " + countryName + "/" + areaCode + "/" + province + "/" + district;
    }
}
