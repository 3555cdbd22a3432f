package app.network.gson;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.king.launcher.news.bean.NewsListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CloudNewsSourceTest {
    private final List<String> answers = new ArrayList<>();
    private final NewsCallback2 callback = new NewsCallback2() {
        @Override
        public void onSuccess(NewsListBean bean) {
            answers.add("success");
        }

        @Override
        public void onFailure() {
            answers.add("failure");
        }
    };

    @Test
    public void offlineFetchFails() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        CloudNewsSource.Companion.getInstance().fetchNews(callback, "world", 1, 10);

        assertEquals(List.of("failure"), answers);
    }
}
