package app.widget.slide;

import static org.junit.Assert.assertEquals;

import android.webkit.WebSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebContainerViewTest {
    /** A secure page in the article view loads none of its parts over plain http. */
    @Test
    public void securePageLoadsNoPlainHttpContent() {
        WebContainerView view = new WebContainerView(RuntimeEnvironment.getApplication());

        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, view.getWebView().getSettings().getMixedContentMode());
    }
}
