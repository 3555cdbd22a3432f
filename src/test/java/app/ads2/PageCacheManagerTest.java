package app.ads2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.prefs.store2.SettingsStoreBacking;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PageCacheManagerTest {

    @Test
    public void theDeviceCountryMustBeInTheStoredListWhole() {
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimCountryIso("us");

        SettingsStoreBacking.getInstance().putString("stored_value", "SE,DE");
        assertFalse(PageCacheManager.isAvailable());

        SettingsStoreBacking.getInstance().putString("stored_value", "SE,US");
        assertTrue(PageCacheManager.isAvailable());
    }
}
