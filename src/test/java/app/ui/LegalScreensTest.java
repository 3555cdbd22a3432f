package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LegalScreensTest {
    /** A legal row of OptionsActivity opens its page in WebPageActivity, which loads it in its web view. */
    @Test
    public void legalRowOpensItsWebPage() {
        OptionsActivity options = Robolectric.buildActivity(OptionsActivity.class).setup().get();
        assertTrue(options.findViewById(R.id.b3i).performClick());

        Intent next = shadowOf(options).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WebPageActivity.class.getName(), next.getComponent().getClassName());

        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class, next).setup().get();
        assertFalse(page.isFinishing());
        WebView web = page.findViewById(R.id.ava);
        assertNotNull(shadowOf(web).getLastLoadedUrl());
    }
}
