package app.update2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.settings.prefs.AnalyticsTracker;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import util.strings.text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class UpdateOfferRulesTest {
    private static final int APP_VERSION = 30701000;

    /**
     * An update is offered only when the config holds an offer, its version is newer than the app's (30701000)
     * and the dialog has been shown fewer times than the offer's limit.
     */
    @Test
    public void offerNeedsANewerVersionAndStaysUnderItsShowLimit() throws Exception {
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        tracker.setLastCheckTime(0L);
        int shown = tracker.getCheckCount();

        assertFalse(needed(null));
        assertFalse(needed(offer(APP_VERSION, shown + 1)));
        assertTrue(needed(offer(APP_VERSION + 1, shown + 1)));

        tracker.setLastCheckTime(0L);                          // one more show: the limit is reached
        assertFalse(needed(offer(APP_VERSION + 1, shown + 1)));
    }

    @After
    public void clearOffer() throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(null);
        UpdateManager.getInstance().versionInfo = null;
    }

    private static String offer(int versionCode, int limit) {
        return "{\"versionCode\":" + versionCode + ",\"url\":\"https://example.invalid/app.apk\",\"limit\":" + limit + "}";
    }

    private static boolean needed(String offer) throws Exception {
        // the offer's config key is hidden (decodes to "")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(offer == null ? null
                : Collections.singletonMap(StringDecoder.decode(new byte[]{}), (Object) offer));
        UpdateManager manager = UpdateManager.getInstance();
        manager.versionInfo = null;                             // read the offer again
        return manager.isUpdateNeeded();
    }
}
