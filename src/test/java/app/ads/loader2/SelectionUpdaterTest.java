package app.ads.loader2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectionUpdaterTest {
    private static AlbumItem theme(long id) {
        AlbumItem item = new AlbumItem();
        item.setId(id);
        return item;
    }

    /** The newly selected theme is marked and one marked before in a later row's third place is unmarked. */
    @Test
    public void onlyTheNewlySelectedThemeStaysSelected() {
        ListHolder holder = new ListHolder(RuntimeEnvironment.getApplication(), null);
        AlbumItem chosen = theme(1);
        AlbumItem previous = theme(6);
        previous.setSelected(true);
        holder.rows.add(new ThemeTree(chosen, theme(2), theme(3)));
        holder.rows.add(new ThemeTree(theme(4), theme(5), previous));

        new SelectionUpdater(holder, "1").run();

        assertTrue(chosen.isSelected());
        assertFalse(previous.isSelected());
    }
}
