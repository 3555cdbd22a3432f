package app.weather.location;

/**
 * A request to LocationController: its type (0: locate first, 2: locate again; others use the
 * saved place), how long locating may take (ms) and the accuracy asked of the provider.
 */
public class LocationRequest2 {
    public int type;
    public long timeout = 30000L;
    public int accuracy;

    public LocationRequest2() {
    }

    public LocationRequest2(int type) {
        this.type = type;
    }
}
