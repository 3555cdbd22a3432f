package app.ads.loader2;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.theme.preview.AdLauncher2;
import app.widget.pullrefresh.PullListView;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemePreviewLayoutTest {

    @Test
    public void theFootersMoreButtonClosesThePage() {
        AdLauncher2 host = Robolectric.buildActivity(AdLauncher2.class).get();
        ThemePreviewLayout page = new ThemePreviewLayout(host);
        PullListView list = new PullListView(host);
        list.setId(R.id.qz);
        page.addView(list);
        TextView bar = new TextView(host);
        bar.setId(R.id.b_9);
        page.addView(bar);
        page.onFinishInflate();
        page.onRequest(host);
        ListView listView = list.getListView();
        View footer = listView.getAdapter().getView(listView.getAdapter().getCount() - 1, null, listView);

        footer.findViewById(R.id.b_9).performClick();

        assertTrue(host.isFinishing());
    }
}
