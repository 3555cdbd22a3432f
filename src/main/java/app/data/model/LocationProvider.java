package app.data.model;

/** Gives the library configured by app.prefs.store5.ConfigBuilder the device's location (its config carries it). */
public interface LocationProvider {
}
