package news.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import com.king.launcher.news.bean.NewsBean;
import com.king.launcher.news.bean.NewsListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsCacheTest {
    /** Offline the news load leaves nothing to show; loaded headlines are handed out in turn, round and round. */
    @Test
    public void loadedHeadlinesAreHandedOutInTurn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        NewsCache cache = NewsCache.getInstance();
        cache.loadNewsList();
        assertFalse(cache.hasNews());

        NewsBean first = new NewsBean();
        NewsBean second = new NewsBean();
        NewsListBean loaded = new NewsListBean();
        loaded.setList(new ArrayList<>(List.of(first, second)));
        NewsCache.Companion.setNewsList(cache, loaded);

        assertSame(first, cache.nextNews());
        assertSame(second, cache.nextNews());
        assertSame(first, cache.nextNews());
    }
}
