package app.weather.location;

/**
 * How a weather session's update ended, as the session's listeners (Scheduler) are told it:
 * NONE when nothing new came (no follow-up is scheduled), UPDATED for fresh data from the
 * server, CACHED for the data kept from an earlier update, FAILED when the update failed.
 * (app.facade.Session and PanelEnvironment name the same thing.)
 */
public enum QuickReceiver {
    NONE,
    UPDATED,
    CACHED,
    FAILED
}
