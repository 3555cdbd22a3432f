package app.grid;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.king.launcher.internal_push.entity.InternalDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppGridAdapterTest {
    /** A cell built for the first app and reused for the third opens the third app when tapped. */
    @Test
    public void reusedCellOpensTheAppItNowShows() throws Exception {
        AppGridView grid = new AppGridView(RuntimeEnvironment.getApplication());
        for (String title : new String[]{"Mail", "Maps", "Music"}) {
            InternalDataBean.DatasBean bean = new InternalDataBean.DatasBean();
            bean.setTitle(title);
            grid.allItems.add(bean);
        }
        List<Integer> opened = new ArrayList<>();
        grid.setOnItemClickListener((parent, view, position, id) -> opened.add(position));
        AppGridAdapter adapter = (AppGridAdapter) grid.getAdapter();

        View cell = adapter.getView(0, null, grid);
        adapter.getView(2, cell, grid).performClick();

        assertEquals(List.of(2), opened);
    }
}
