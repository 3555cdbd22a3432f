package app.data.model;

/**
 * The key provider a {@link app.prefs.store5.PreferenceStoreBuilder} is configured with; the
 * builder only keeps it and hands it back.
 */
public interface ErrorTrackingService {
}
