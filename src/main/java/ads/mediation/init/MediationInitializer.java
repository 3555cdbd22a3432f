package ads.mediation.init;

import android.content.Context;

import java.net.UnknownServiceException;

import app.prefs.store5.PreferenceStoreBuilder;

/** Starts one mediation SDK with the app's ad config (see {@link ConfigManager#init}). */
public interface MediationInitializer {
    void initialize(Context context, PreferenceStoreBuilder config) throws UnknownServiceException;
}
