package app.data.model;

/** Told the ad log of the library configured by app.prefs.store5.ConfigBuilder (its config carries it). */
public interface AdLogCallback {
}
