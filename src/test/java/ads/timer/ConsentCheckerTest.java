package ads.timer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.strings.text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ConsentCheckerTest {
    private static final String HIDDEN = StringDecoder.decode(new byte[]{});

    /** Ads need purpose 1; personalised ads need purposes 1, 3 and 4 too (stored consent string, vendor 755). */
    @Test
    public void storedConsentDecidesWhichAdsMayShow() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        ConsentChecker checker = ConsentChecker.INSTANCE;
        assertFalse(checker.canShowAds(ctx));

        store(ctx, bits(0));
        assertTrue(checker.canShowAds(ctx));
        assertTrue(checker.canShowPersonalizedAds(ctx));

        store(ctx, bits(3));
        assertTrue(checker.canShowAds(ctx));
        assertFalse(checker.canShowPersonalizedAds(ctx));

        store(ctx, bits(1));
        assertFalse(checker.canShowAds(ctx));
    }

    /** 755 consent bits, all granted but the one given (1-based; 0 for none). */
    private static String bits(int denied) {
        StringBuilder s = new StringBuilder();
        for (int i = 1; i <= 755; i++) {
            s.append(i == denied ? '0' : '1');
        }
        return s.toString();
    }

    private static void store(Context ctx, String consent) {
        ctx.getSharedPreferences(ctx.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putString(HIDDEN, consent).commit();
    }
}
