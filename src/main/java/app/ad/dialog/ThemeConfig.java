package app.ad.dialog;

import app.weather.location.LocationPrefs;
import app.weather.location.NetworkSession;
import app.weather.location.Scheduler;
import app.weather.location.SettingsStore;

import core.weather.location.ConfigHolder;

/**
 * The weather card's presenter (WeatherCardHolder): runs a weather session for the card and tells the card
 * (a {@link Scheduler}) each forecast; the card's summary is the selected city.
 */
class ThemeConfig {

    private final Scheduler listener;
    private NetworkSession session;

    ThemeConfig(Scheduler listener) {
        this.listener = listener;
        this.session = new NetworkSession(new LocationPrefs(), ConfigHolder.config);
        NetworkSession.addListener(listener);
    }

    /** Shows the kept forecast again, or updates when none is kept or it is too old. */
    void reload() {
        if (session != null) {
            session.resumeWith(false);
        }
    }

    /** The city the forecast is for. */
    String lookupLocale() {
        return SettingsStore.getInstance().getSelectedCity();
    }

    /** Stops the session and stops telling the card. */
    void release() {
        NetworkSession.removeListener(listener);
        if (session != null) {
            session.unregister();
            session = null;
        }
    }
}
