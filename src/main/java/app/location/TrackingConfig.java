package app.location;

/** Told by a {@link app.location.core.LocationProvider} of the position found, or of an error code. */
public interface TrackingConfig {

    void onLocationResult(UpdateObserver result);

    void onLocationError(int error);
}
