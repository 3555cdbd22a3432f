package app.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.king.launcher.news.bean.NewsBean;
import com.king.launcher.news.bean.NewsListBean;
import com.launcher.light.theme3d.R;

import news.cache.NewsCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsDialogTest {
    /** The news cache is a singleton: leave it empty for the tests after this one. */
    @After
    public void emptyTheCache() {
        NewsCache.Companion.setNewsList(NewsCache.getInstance(), null);
    }

    /** The news prompt shows the next cached headline; "read" opens its article and closes the screen under it. */
    @Test
    public void promptShowsTheNextHeadlineAndReadOpensIt() throws Exception {
        NewsBean headline = new NewsBean();
        headline.setTitle("Rain tomorrow");
        headline.setLink("https://example.invalid/rain");
        NewsListBean loaded = new NewsListBean();
        loaded.setList(new ArrayList<>(List.of(headline)));
        NewsCache.Companion.setNewsList(NewsCache.getInstance(), loaded);

        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        NewsDialog dialog = new NewsDialog(screen);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Rain tomorrow", ((TextView) dialog.findViewById(R.id.bbb)).getText().toString());

        dialog.findViewById(R.id.abc).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(screen.isFinishing());
        Intent article = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
    }
}
