package app.ads.loader2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThemeLoadCallbackTest {
    private static ListItem2 theme(String title) {
        ListItem2 item = new ListItem2();
        item.setTitle(title);
        return item;
    }

    @After
    public void forgetLocalThemes() {
        ThemeDataManager.getInstance().themeList = null;
    }

    /** Local themes read after the list was laid out fill the theme rows in order, passing over an ad row. */
    @Test
    public void localThemesFillTheRowsAfterAnAdRow() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseListView list = new BaseListView(activity, null, null, null, false, false, null) {};
        list.mHasRefreshSuc = true;
        list.rows.add(new ImageTaskInfo(new AlbumItem(), new AlbumItem()));
        list.rows.add(new ImageTaskInfo(true));
        list.rows.add(new ImageTaskInfo(new AlbumItem(), new AlbumItem()));
        list.rows.add(new ImageTaskInfo(new AlbumItem(), new AlbumItem()));
        List<ListItem2> local = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            local.add(theme("t" + i));
        }
        ThemeDataManager.getInstance().themeList = local;

        new ThemeLoadCallback(list).onLocalThemeResult(true);

        assertEquals("t2", list.rows.get(2).first.getTitle());
        assertEquals("t4", list.rows.get(3).first.getTitle());
        assertEquals("t5", list.rows.get(3).second.getTitle());
    }
}
