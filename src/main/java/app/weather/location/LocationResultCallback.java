package app.weather.location;

/** Receives the result of a location and weather request. */
public interface LocationResultCallback {
    void onResult(LocationResult info) throws NoSuchFieldException;
}
