package app.news.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.king.launcher.news.bean.NewsBean;
import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * How a further page of headlines is laid out after the rows already shown (default rules: large, small, small, ad):
 * rows that follow the rules are continued where they stopped; too few rows, or rows that break the rules, start over.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsLayoutRulesTest {
    private static final int LARGE = NewsFeedsLayoutType.HOT.getLayoutId();
    private static final int SMALL = NewsFeedsLayoutType.STYLE_3.getLayoutId();
    private static final int AD = NewsFeedsLayoutType.NEXT_PAGE.getLayoutId();

    private static List<NewsBean> headlines(int count) throws Exception {
        List<NewsBean> beans = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            NewsBean bean = new NewsBean();
            bean.setTitle("T" + i);
            bean.setLink("https://example.invalid/" + i);
            beans.add(bean);
        }
        return beans;
    }

    private static List<Integer> types(List<NewsItem2> rows) {
        List<Integer> types = new ArrayList<>();
        for (NewsItem2 row : rows) {
            types.add(row.getViewType());
        }
        return types;
    }

    @Test
    public void furtherPagesContinueTheRulesOrStartOver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        NewsActivity page = Robolectric.buildActivity(NewsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NewsListController controller = ((NewsRecyclerView) page.findViewById(R.id.ai1)).getNewsHelper();

        List<NewsItem2> shown = NewsListController.mergeNews(controller, Collections.emptyList(), headlines(4));
        assertEquals(List.of(LARGE, SMALL, SMALL, AD, LARGE), types(shown));

        // five rows by the rules: the next page goes on with the second rule
        assertEquals(List.of(SMALL, SMALL, AD, LARGE),
                types(NewsListController.mergeNews(controller, shown, headlines(3))));
        // three rows (fewer than the rules): start over
        assertEquals(List.of(LARGE, SMALL),
                types(NewsListController.mergeNews(controller, shown.subList(0, 3), headlines(2))));
        // rows that do not follow the rules: start over
        assertEquals(List.of(LARGE, SMALL),
                types(NewsListController.mergeNews(controller, shown.subList(1, 5), headlines(2))));
        // no new headlines: no rows
        assertEquals(List.of(), NewsListController.mergeNews(controller, shown, List.of()));
    }
}
