/*
 * A RatingCallback that keeps the AnalyticsTracker passed to its constructor in a final
 * package-visible field.
 */
package app.ripple;

import app.settings.prefs.AnalyticsTracker;

class TrackingRatingCallback implements RatingCallback {
    final AnalyticsTracker tracker;

    TrackingRatingCallback(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }
}
