package app.ad.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AppLogTest {
    @Test
    @Config(qualifiers = "en-rUS")
    public void arabicIsRightToLeftOnAnEnglishDevice() {
        assertTrue(AppLog.isRtl(new Locale("ar")));
    }

    @Test
    public void rootLocaleIsNotRightToLeft() {
        assertFalse(AppLog.isRtl(Locale.ROOT));
    }
}
