package app.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.widget.slide.WebContainerView;
import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {
    /** The article page loads its link in the web view; with no cached headlines the headline list is hidden. */
    @Test
    public void articlePageLoadsItsLinkAndBackCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String url = "https://example.invalid/article";
        Intent intent = new Intent(app, NewsDetailActivity.class)
                .putExtra(NewsDetailActivity.EXTRA_TITLE, "Title")
                .putExtra(NewsDetailActivity.EXTRA_LINK, url);
        NewsDetailActivity page = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();

        WebContainerView web = page.findViewById(R.id.kg);
        assertEquals(url, shadowOf(web.getWebView()).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.axy).getVisibility());

        page.findViewById(R.id.a77).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
