package app.search.shortcut;

import static org.junit.Assert.assertEquals;

import com.king.launcher.ShortcutInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * How the search panel's recent-apps answer is completed: the recently used shortcuts come first, then the ranked
 * default shortcuts that are not among them, at most nine of those.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentAppsMergeTest {
    private static ShortcutInfo ranked(int rank) {
        ShortcutInfo item = new ShortcutInfo();
        item.widthHint = rank;
        return item;
    }

    /** Defaults already in the answer are skipped (the same item, not an equal one); the rest keep their order. */
    @Test
    public void defaultsAlreadyAmongTheRecentAreNotRepeated() {
        ShortcutInfo a = ranked(1), b = ranked(2), c = ranked(3), d = ranked(4);
        List<ShortcutInfo> answer = new ArrayList<>(Arrays.asList(a, b));

        new ShortcutSearchProvider().mergeResults(9, answer, Arrays.asList(b, c, a, d));

        assertEquals(Arrays.asList(a, b, c, d), answer);
    }

    /** However many defaults there are and however many are asked for, no more than nine are added. */
    @Test
    public void atMostNineDefaultsAreAdded() {
        List<ShortcutInfo> defaults = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            defaults.add(ranked(i));
        }
        List<ShortcutInfo> answer = new ArrayList<>();

        new ShortcutSearchProvider().mergeResults(20, answer, defaults);

        assertEquals(defaults.subList(0, 9), answer);
    }

    /** The defaults are ranked lowest rank first, an empty slot (null) before all. */
    @Test
    public void defaultsAreRankedLowestFirst() {
        ShortcutInfo first = ranked(0), second = ranked(3), third = ranked(7);
        List<ShortcutInfo> defaults = new ArrayList<>(Arrays.asList(third, first, null, second));

        Collections.sort(defaults, new ResultRankComparator(new ShortcutSearchProvider()));

        assertEquals(Arrays.asList(null, first, second, third), defaults);
    }
}
