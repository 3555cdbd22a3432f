package app.webview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    @Test
    public void startedBrowserLoadsThePageWithItsBridgeAndClosesOnClose() {
        Application app = RuntimeEnvironment.getApplication();
        Object bridge = new Object();
        BrowserActivity.startWithInterface(app, "https://example.invalid/page", bridge, "bridge");
        Intent started = shadowOf(app).getNextStartedActivity();

        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, started).setup().get();

        assertEquals("https://example.invalid/page", shadowOf(activity.getWebView()).getLastLoadedUrl());
        assertSame(bridge, shadowOf(activity.getWebView()).getJavascriptInterface("bridge"));
        ((android.view.ViewGroup) activity.getLeftButton().getParent()).getChildAt(3).performClick();
        assertTrue(activity.isFinishing());
    }
}
