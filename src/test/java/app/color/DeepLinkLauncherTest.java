package app.color;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkLauncherTest {
    /** A link opened with its own suffix while a default one is set gets the default part first, then its own. */
    @Test
    public void theDefaultPartComesBeforeTheLinksOwnSuffix() {
        String url = DeepLinkLauncher.appendToQueryValue("https://example.com/open?=page", "-default", "-own");

        assertEquals("page-default-own", Uri.parse(url).getQueryParameter(""));
    }
}
