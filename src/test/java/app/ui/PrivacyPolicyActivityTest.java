package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.cache5.KvStore;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.strings.text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {
    private static final String AGREED_KEY = StringDecoder.decode(new byte[]{});

    /** Tapping "agree" on the policy page stores the user's consent. */
    @Test
    public void agreeStoresConsent() {
        PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertFalse(KvStore.getInstance().getBoolean(AGREED_KEY, false));

        page.findViewById(R.id.uu).performClick();

        assertTrue(KvStore.getInstance().getBoolean(AGREED_KEY, false));
    }
}
