package app.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.king.launcher.customitem.NewsShortcutInfo;
import com.king.launcher.news.bean.NewsBean;
import com.king.launcher.news.bean.NewsListBean;
import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {
    /**
     * The desktop news shortcut opens the news page; offline the list stays empty; a page of headlines is laid out
     * by the layout rules (a large item, then a small one); tapping a headline opens its article; back closes.
     */
    @Test
    public void newsShortcutOpensTheListAndAHeadlineOpensItsArticle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        new NewsShortcutInfo().launchTarget(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), started.getComponent().getClassName());

        NewsActivity page = Robolectric.buildActivity(NewsActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NewsRecyclerView list = page.findViewById(R.id.ai1);
        assertEquals(0, list.getNewsAdapter().getList().size());

        NewsBean a = new NewsBean();
        a.setTitle("A");
        a.setLink("https://example.invalid/a");
        NewsBean b = new NewsBean();
        b.setTitle("B");
        b.setLink("https://example.invalid/b");
        NewsListBean loaded = new NewsListBean();
        loaded.setList(new ArrayList<>(List.of(a, b)));
        new InitCallback(null, list.getNewsHelper()).onSuccess(loaded);
        List<NewsItem2> items = list.getNewsAdapter().getList();
        assertEquals(2, items.size());
        assertEquals(NewsFeedsLayoutType.HOT.getLayoutId(), items.get(0).getViewType());
        assertEquals(NewsFeedsLayoutType.STYLE_3.getLayoutId(), items.get(1).getViewType());

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        Intent article = shadowOf(app).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());

        page.findViewById(R.id.gk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
