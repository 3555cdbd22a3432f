package app.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
public class NewsAdRowTest {
    /**
     * With four headlines the default layout rules (large, small, small, ad) put an ad row after the third;
     * the row is drawn by the ad-row holder, which offline stays collapsed (no ad).
     */
    @Test
    public void fourHeadlinesGetAnAdRowAfterTheThird() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        NewsActivity page = Robolectric.buildActivity(NewsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NewsRecyclerView list = page.findViewById(R.id.ai1);

        ArrayList<NewsBean> beans = new ArrayList<>();
        for (String title : new String[]{"A", "B", "C", "D"}) {
            NewsBean bean = new NewsBean();
            bean.setTitle(title);
            bean.setLink("https://example.invalid/" + title);
            beans.add(bean);
        }
        NewsListBean loaded = new NewsListBean();
        loaded.setList(beans);
        new InitCallback(null, list.getNewsHelper()).onSuccess(loaded);

        List<NewsItem2> rows = list.getNewsAdapter().getList();
        assertEquals(5, rows.size());
        assertTrue(rows.get(3) instanceof NewsItem);
        assertEquals(NewsFeedsLayoutType.HOT.getLayoutId(), rows.get(4).getViewType());

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder adRow = list.findViewHolderForAdapterPosition(3);
        assertNotNull(adRow);
        assertEquals(rows.get(3).getViewType(), adRow.getItemViewType());
        assertEquals(0, adRow.itemView.findViewById(R.id.bo).getLayoutParams().height);
    }
}
