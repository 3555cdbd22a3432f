/*
 * Decides whether to preload and show an ad through two SessionWrapper loaders and reports each
 * outcome to SessionFacade. loadIfAllowed runs loadAds only when ads are enabled and the app is
 * not the default launcher, and loadAds refreshes the source labels and walks the loaders in
 * priority order. showAd checks the backend scene state and a frequency cap, then attaches the
 * first ready loader and stores the show time that the next cooldown check reads.
 */
package app.ads.preload;

import app.stats.StatusCodeMapper;

import app.log2.AppLog;

import app.factory.lazy.PurchaseConfigManager;

import app.loader.ViewFactory;
import app.loader.TextResolver;

import app.settings.readers.AdTimingConfig;

import android.app.Activity;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.lIIIlI1III;

import com.king.launcher.LauncherApp;
import com.sys.launcher.utils.AppPackageUtils;

import java.io.InvalidClassException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import app.settings.prefs.SettingsManager;

import app.network.callback.Callback;

import app.reminder.NetTimeHelper;

import app.scene.provider.Scene;

import util.strings.text.StringDecoder;

import app.bridge2.BackendProxy;

public class AdManager {

    private static final String TAG = StringDecoder.decode(new byte[]{});

    private static final String adUnitIdPrimary = StringDecoder.decode(new byte[]{});

    private static final String adUnitIdBackup = StringDecoder.decode(new byte[]{});

    private static final String lastShownTimeKey = StringDecoder.decode(new byte[]{});

    private static final String configKeyPrimary = StringDecoder.decode(new byte[]{});

    private static final String configKeySecondary = StringDecoder.decode(new byte[]{});

    /**
     * Source labels passed to SessionFacade.connectTo in showAd; loadConfigKeys replaces both on
     * every loadAds.
     */
    static String primarySource = TextResolver.lookup(StringDecoder.decode(new byte[]{}));
    static String secondarySource = TextResolver.lookup(StringDecoder.decode(new byte[]{}));

    /**
     * Fixed at construction: the progress loader first, then the completion loader, and this order
     * is the priority in loadAds and findReadyLoader.
     */
    private final SessionWrapper[] loaders;
    Callback listener;
    /**
     * Keeps listener.onEnabled(true) to at most one call per loadAds pass.
     */
    boolean listenerNotified = false;

    private static void loadConfigKeys() {
        if (l11I11I11l.I1lIIlIl1l(9266)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        primarySource = TextResolver.lookup(configKeyPrimary);
        secondarySource = TextResolver.lookup(configKeySecondary);
    }

    public static synchronized AdManager getInstance() {
        AdManager instance = AdManagerHolder.instance;
        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1923)) {
            throw sneakyThrow(new InvalidClassException(StringDecoder.decode(new byte[]{})));
        }
        return instance;
    }

    /**
     * Both loaders wrap named views built on the application context; ProgressSession gets true
     * and CompletionSession false, and each session also holds its own wrapper.
     */
    AdManager() {
        SessionWrapper progressLoader = new SessionWrapper(ViewFactory.createNamedView(LauncherApp.getAppContext(), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
        progressLoader.setListener(new ProgressSession(this, true, progressLoader));
        SessionWrapper completionLoader = new SessionWrapper(ViewFactory.createNamedView(LauncherApp.getAppContext(), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
        completionLoader.setListener(new CompletionSession(this, false, completionLoader));
        this.loaders = new SessionWrapper[]{progressLoader, completionLoader};
    }

    /**
     * Returning true means a load was started, not that an ad is ready.
     */
    public boolean loadIfAllowed() {
        if (!SettingsManager.getPrefs().isAdsEnabled()) {
            AppLog.debug(TAG, StringDecoder.decode(new byte[]{}));
            return false;
        }

        if (AppPackageUtils.isDefaultLauncher(LauncherApp.getContext())) {
            AppLog.debug(TAG, StringDecoder.decode(new byte[]{}));
            return false;
        }

        loadAds();
        if (I1lllI1l1l.I1lIIlIl1l(216642263L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    public void loadAds() {
        AppLog.debug(TAG, StringDecoder.decode(new byte[]{}));
        loadConfigKeys();
        // Cleared before the loop so each pass can notify the listener again.
        listenerNotified = false;

        for (SessionWrapper loader : this.loaders) {
            // A ready loader ends the pass, so when the progress loader is ready the completion
            // loader is not touched.
            if (loader.isReady()) {
                if (listener != null && !listenerNotified) {
                    listenerNotified = true;
                    listener.onEnabled(true);
                }
                break;
            }

            // Not ready: release it and stop if it then reports ready; otherwise move on to the
            // next loader.
            loader.release();

            if (loader.isReady()) {
                AppLog.debug(TAG, loader.getToken() + StringDecoder.decode(new byte[]{}));
                break;
            }
        }
    }

    public boolean showAd(Activity activity) {
        AppLog.debug(TAG, StringDecoder.decode(new byte[]{}));
        if (activity == null) {
            return false;
        }

        int cemsResult = BackendProxy.INSTANCE.getSceneState(Scene.AD_PRELOAD);
        // Only state 1 lets the show go on; any other state is mapped with the flag true and
        // reported.
        if (cemsResult != 1) {
            AppLog.debug(TAG, StringDecoder.decode(new byte[]{}));
            SessionFacade.reserve(StatusCodeMapper.mapStatusCode(cemsResult, true));
            if (Il1IIl1lII.Il1llIlI1l(936364488L)) {
                throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }

        int frequencyResult = checkFrequencyCap();
        // A -4 or -3 is mapped with the flag false, which keeps it apart from scene failures.
        if (frequencyResult != 1) {
            SessionFacade.reserve(StatusCodeMapper.mapStatusCode(frequencyResult, false));
            return false;
        }

        SessionFacade.connect(TextResolver.currentType());
        SessionWrapper loader = findReadyLoader(this.loaders);
        if (loader == null) {
            AppLog.debug(TAG, StringDecoder.decode(new byte[]{}));
            SessionFacade.reserve(1);
            return false;
        }

        // Path code: a matching token with dirty set gives 1, a matching token without it gives 3,
        // no match gives 2; a matching token also picks primarySource, otherwise secondarySource.
        SessionFacade.connectTo(loader.tokenMatches ? loader.dirty ? 1 : 3 : 2, loader.tokenMatches ? primarySource : secondarySource, loader.getState(), loader.getConfig());
        loader.attach(activity);
        // Written only after a loader was found and attached, so rejected attempts never restart
        // the cooldown.
        SettingsManager.getPrefs().putLong(lastShownTimeKey, System.currentTimeMillis());
        return true;
    }

    /**
     * Returns 1 when a show is allowed, -4 while the use age in minutes is below the configured
     * minimum, and -3 while the cooldown since the last show is still running.
     */
    private static int checkFrequencyCap() {
        AdTimingConfig timingConfig = PurchaseConfigManager.getInstance().getService(AdTimingConfig.class);

        // 最小使用时间（分钟）
        int minAgeNodeMinutes = timingConfig.getMinAgeMinutes(0);
        long minAgeMinutes = NetTimeHelper.INSTANCE.getUseAge(TimeUnit.MINUTES);
        if (minAgeMinutes < minAgeNodeMinutes) {
            return -4;
        }

        // 广告最小间隔（秒）
        long lastShownTime = SettingsManager.getPrefs().getLong(lastShownTimeKey, 0L);
        long cooldownSec = timingConfig.getCooldownSeconds(0);
        // Example: a 30 s cooldown with the last show 10,000 ms ago gives 10,000 < 30,000, so -3.
        // With no stored time, the default 0 makes the elapsed value the whole epoch time, so the
        // check passes.
        if (System.currentTimeMillis() - lastShownTime < cooldownSec * 1000L) {
            AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}));
            return -3;
        }

        return 1;
    }

    /**
     * Returns the first ready loader in array order, or null when none is ready.
     */
    private static SessionWrapper findReadyLoader(SessionWrapper[] loaders) {
        for (SessionWrapper loader : loaders) {
            if (loader.isReady()) {
                if (lIlIllIllI.IlIIllIlIl(5328)) {
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}));
                }
                return loader;
            }
        }
        if (lIIIlI1III.lIIllII1l1(7911)) {
            throw sneakyThrow(new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{})));
        }
        return null;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns; the RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler treats the call site as a throw.
        throw (T) thrown;
    }
}
