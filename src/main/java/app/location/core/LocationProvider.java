package app.location.core;

import app.location.TrackingConfig;

/**
 * A source of the device's position for the weather's location request: asked once per request,
 * it tells the {@link TrackingConfig} of the position found or of the error; a provider that
 * fails may hand over to its fallback.
 */
public interface LocationProvider {

    /** Starts locating: at most {@code timeoutMs}, with the given accuracy (0 any, 1 fine). */
    void configure(long timeoutMs, int accuracy, TrackingConfig callback);

    /** The provider to try when this one fails, or null. */
    LocationProvider getFallback();

    /** Stops locating; no answer follows. */
    void stop();
}
