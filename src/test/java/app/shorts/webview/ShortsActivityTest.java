package app.shorts.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;

import com.king.launcher.customitem.WebYoutubeShortcutInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShortsActivityTest {
    /** The desktop's shorts item opens the page; offline, its shorts request fails and is retried. */
    @Test
    public void offlineShortsRequestIsRetried() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        new WebYoutubeShortcutInfo().launchTarget(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ShortsActivity.class.getName(), started.getComponent().getClassName());
        ShortsActivity page = Robolectric.buildActivity(ShortsActivity.class, started).setup().get();
        WebView web = ShortsActivity.getWebView(page);
        assertEquals(null, shadowOf(web).getLastLoadedUrl());

        // each failure is retried a second later, up to three times; the local fallback after that has no ids
        // (FallbackVideoPicker's list is empty), so the test stops before it
        assertEquals(1, ShortsActivity.getRetryCount(page));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(3, ShortsActivity.getRetryCount(page));
        assertEquals(null, shadowOf(web).getLastLoadedUrl());
    }
}
