package app.lock.pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PatternRedrawTest {
    private static List<GridPosition> cells(int... indexes) {
        List<GridPosition> out = new ArrayList<>();
        for (int index : indexes) {
            out.add(GridPosition.of(index / 3, index % 3));
        }
        return out;
    }

    /** "Redraw" forgets the first pattern: only the second one drawn can confirm, the first is now a mismatch. */
    @Test
    public void redrawForgetsTheFirstPattern() throws Exception {
        UnlockResultActivity activity = Robolectric.buildActivity(UnlockResultActivity.class).setup().get();
        PatternLockView lock = activity.findViewById(R.id.zv);

        lock.onPatternCompleted(cells(0, 1, 2, 5));
        activity.findViewById(R.id.a2q).performClick();
        lock.onPatternCompleted(cells(6, 4, 2, 1));
        lock.onPatternCleared();
        lock.onPatternCompleted(cells(0, 1, 2, 5));

        assertEquals(activity.getString(R.string.of), lock.titleText.getText().toString());
        assertFalse(activity.isFinishing());
    }
}
