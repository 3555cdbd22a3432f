package app.weather.location;

/** The kind of a weather session: the background updater's, or the weather page's. */
public enum SessionType {
    STANDARD,
    PAGE
}
