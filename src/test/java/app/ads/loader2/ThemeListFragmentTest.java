package app.ads.loader2;

import static org.junit.Assert.assertTrue;

import app.theme.preview.AdLauncher2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThemeListFragmentTest {
    /** Loaded themes are laid out in the list's rows, and the page shows them again when it resumes. */
    @Test
    public void loadedThemesAreLaidOutInRows() {
        AdLauncher2 store = Robolectric.buildActivity(AdLauncher2.class).get();
        ThemeListFragment page = new ThemeListFragment(store);
        ListItem2 theme = new ListItem2();
        List<ListItem2> themes = new ArrayList<>();
        themes.add(theme);
        themes.add(new ListItem2());

        assertTrue(page.loadThemes(themes, false));
        page.onResume();

        boolean laidOut = false;
        for (ImageTaskInfo row : page.rows) {
            laidOut |= row.first == theme || row.second == theme;
        }
        assertTrue(laidOut);
    }
}
