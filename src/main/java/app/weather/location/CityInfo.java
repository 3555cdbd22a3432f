/*
 * Serializable holder for a city's code and name, plus a start hour and an end hour, all public
 * and mutable.
 */
package app.weather.location;

import java.io.Serializable;

public class CityInfo implements Serializable {
    private static final long serialVersionUID = 7001386841712961970L;
    public String cityCode;
    public String cityName;
    public int endHour;
    public int startHour;
}
