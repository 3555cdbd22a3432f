package app.location;

/**
 * Told by {@link LocationTracker3} of a located position (or the stored one, as a fallback), or
 * that a request ended without a new position.
 */
public interface LocationObserver {

    void onLocation(double latitude, double longitude, double accuracy, boolean isFallback);

    void onComplete();
}
