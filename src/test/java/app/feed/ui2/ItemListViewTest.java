package app.feed.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.loader2.ImageTaskInfo;
import app.ads.loader2.ListItem2;
import app.theme.preview.AdLauncher2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ItemListViewTest {
    private static List<ListItem2> items(String... titles) {
        List<ListItem2> list = new ArrayList<>();
        for (String title : titles) {
            ListItem2 item = new ListItem2();
            item.setName(title);
            list.add(item);
        }
        return list;
    }

    /**
     * (Nothing in the build creates this list yet, and the store screen AdLauncher2 cannot open under test: its
     * title bar parses hidden colour strings; so it is shown in a plain activity, without the store as source.)
     * A list of themes is laid two to a row; a further page fills the last row's empty place
     * first; a fresh result replaces the rows.
     */
    @Test
    public void themesAreLaidTwoToARowAndAppendedPagesFillTheGap() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ItemListView view = new ItemListView(screen, null, "k");

        List<ListItem2> first = items("a", "b", "c");
        view.setItems(first, false);
        assertEquals(2, view.adapter.getCount());
        assertNull(((ImageTaskInfo) view.adapter.getItem(1)).second);

        List<ListItem2> more = items("d", "e");
        view.setItems(more, true);
        assertEquals(3, view.adapter.getCount());
        assertSame(more.get(0), ((ImageTaskInfo) view.adapter.getItem(1)).second);
        LinearLayout row = (LinearLayout) view.adapter.getView(2, null, view);
        assertEquals("e", ((TextView) row.getChildAt(0)).getText().toString());
        assertSame(more.get(1), row.getChildAt(0).getTag());

        view.setItems(items("f"), false);
        assertEquals(1, view.adapter.getCount());
    }

    /** A further page that brings nothing keeps the rows there are. */
    @Test
    public void anEmptyFurtherPageKeepsTheRows() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ItemListView view = new ItemListView(screen, null, "k");
        view.setItems(items("a", "b", "c"), false);
        view.setItems(null, true);
        assertEquals(2, view.adapter.getCount());
    }

    /** The store's current theme, named by its id, is marked selected; the others are not. */
    @Test
    public void theCurrentThemeIsMarkedSelected() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        AdLauncher2 store = new AdLauncher2() {
            @Override
            public String getSelectedId() {
                return "2";
            }
        };
        ItemListView view = new ItemListView(screen, store, "k");
        List<ListItem2> themes = items("a", "b");
        themes.get(0).setId(1);
        themes.get(1).setId(2);
        view.setItems(themes, false);
        assertFalse(themes.get(0).isSelected());
        assertTrue(themes.get(1).isSelected());
    }
}
