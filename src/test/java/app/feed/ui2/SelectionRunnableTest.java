package app.feed.ui2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ads.loader2.ListItem2;
import app.ads.loader2.ThemeTree;
import app.theme.preview.AdLauncher2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectionRunnableTest {
    private static ListItem2 theme(long id) {
        ListItem2 item = new ListItem2();
        item.setId(id);
        return item;
    }

    /**
     * The current theme (named by its id) is marked selected and every other theme is unmarked, also one after it
     * that was marked before and one in a row's third place.
     */
    @Test
    public void onlyTheCurrentThemeStaysSelected() {
        AdLauncher2 host = Robolectric.buildActivity(AdLauncher2.class).get();
        ContentListView view = new ContentListView(host, host, "k");
        ListItem2 first = theme(1);
        ListItem2 third = theme(3);
        ListItem2 later = theme(5);
        later.setSelected(true);
        view.items.add(new ThemeTree(first, theme(2), third));
        view.items.add(new ThemeTree(theme(4), later, theme(6)));

        new SelectionRunnable(view, "1").run();
        assertTrue(first.isSelected());
        assertFalse(later.isSelected());

        new SelectionRunnable(view, "3").run();
        assertTrue(third.isSelected());
        assertFalse(first.isSelected());
    }
}
