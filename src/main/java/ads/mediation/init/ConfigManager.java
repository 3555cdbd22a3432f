/*
 * Starts one ad-mediation initializer, chosen by a stored integer setting, after saving the
 * supplied builder. Startup is skipped when the builder's security checker reports a rooted
 * device. The shared instance comes from a holder class. getConfig returns whatever builder the
 * last init call stored, or null if init has not run.
 */
package ads.mediation.init;

import android.content.Context;

import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.III1l1Il11;

import java.net.MalformedURLException;
import java.net.UnknownServiceException;
import java.security.ProviderException;

import util.strings.text.StringDecoder;

import app.prefs.store5.PreferenceStoreBuilder;

import app.data.model.DeviceSecurityChecker;
import app.data.model.PreferenceStore;

public class ConfigManager {
    private static final String lookupKey = StringDecoder.decode(new byte[]{});

    private String tag;
    private PreferenceStoreBuilder config;

    /**
     * Returns the holder's single instance, but throws when the guard check is true; any throwable
     * leaves unchanged through rethrow.
     */
    public static ConfigManager getInstance() {
        try {
            ConfigManager configManager = ConfigManagerHolder.INSTANCE;
            if (III1l1Il11.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 183698540L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            return configManager;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public ConfigManager() {

    }

    public void init(Context context, PreferenceStoreBuilder config) throws UnknownServiceException {
        if (lI1l1lIlII.IlIll11lI1(205976096L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        // The builder is stored before the root check, so getConfig still returns it when startup
        // is skipped.
        this.config = config;
        DeviceSecurityChecker adRootChecker = config.getSecurityChecker();
        // A null checker counts as not rooted, so initialization goes on.
        if (adRootChecker != null && adRootChecker.isRooted()) {
            return;
        }

        PreferenceStore preferenceStore = config.getFallbackStore();
        if (preferenceStore != null) {
            // A missing key reads as 1, which picks AdMob; only a stored 2 picks AppLovin, so a
            // stored 3 also falls to AdMob.
            int mediationType = preferenceStore.getInt4(StringDecoder.decode(new byte[]{}), 1);
            if (mediationType == 2) {
                AppLovinInitializer.INSTANCE.initialize(context, config);
            } else {
                AdMobInitializer.INSTANCE.initialize(context, config);
            }
        } else {
            // With no fallback store, AdMob is the default.
            AdMobInitializer.INSTANCE.initialize(context, config);
        }

    }

    public String getTag() {
        return tag;
    }

    public PreferenceStoreBuilder getConfig() {
        try {
            if (lI1l1lIlIl.l1IllII11I(5240)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            return config;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Casting to the inferred type parameter lets checked exceptions pass through methods that do
     * not declare them; the return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
