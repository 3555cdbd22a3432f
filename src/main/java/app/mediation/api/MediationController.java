package app.mediation.api;

/**
 * The ad mediation module's service, reached through the app's route table
 * (routing.facade.launcher.Router, {@code build(path).navigation()}): tells whether a full-screen
 * ad of a placement has already been played, so that a page does not show a second one.
 */
public interface MediationController {

    /** Whether the interstitial (layer) ad of this placement has already been played. */
    boolean isLayerPlayed(String placement);

    /** Whether the splash ad of this placement has already been played. */
    boolean isSplashPlayed(String placement);
}
