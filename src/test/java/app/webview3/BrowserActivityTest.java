package app.webview3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import org.robolectric.android.controller.ActivityController;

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

    @Test
    public void browserStartedPlainlyAfterOneWithABridgeGivesItsPageNoBridge() {
        Application app = RuntimeEnvironment.getApplication();
        BrowserActivity.startWithInterface(app, "https://example.invalid/page", new Object(), "bridge");
        Robolectric.buildActivity(BrowserActivity.class, shadowOf(app).getNextStartedActivity()).setup().get().finish();

        BrowserActivity.start(app, "https://example.invalid/other");
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        assertEquals("https://example.invalid/other", shadowOf(activity.getWebView()).getLastLoadedUrl());
        assertNull(shadowOf(activity.getWebView()).getJavascriptInterface("bridge"));
    }

    @Test
    public void closedBrowserWithABridgeLeavesNoneToALinkOpenedLater() {
        Application app = RuntimeEnvironment.getApplication();
        BrowserActivity.startWithInterface(app, "https://example.invalid/page", new Object(), "bridge");
        ActivityController<BrowserActivity> first = Robolectric.buildActivity(BrowserActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        first.get().finish();
        first.destroy();

        Intent link = new Intent(app, BrowserActivity.class).putExtra(BrowserActivity.EXTRA_URL, "https://example.invalid/link");
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, link).setup().get();

        assertNull(shadowOf(activity.getWebView()).getJavascriptInterface("bridge"));
    }
}
