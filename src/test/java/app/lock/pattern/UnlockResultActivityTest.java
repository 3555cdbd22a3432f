package app.lock.pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnlockResultActivityTest {
    private static List<GridPosition> cells(int... indexes) {
        GridPosition[] out = new GridPosition[indexes.length];
        for (int i = 0; i < indexes.length; i++) {
            out[i] = GridPosition.of(indexes[i] / 3, indexes[i] % 3);
        }
        return Arrays.asList(out);
    }

    @Test
    public void newPatternNeedsFourDotsAndAMatchingConfirmationAndBackCancels() throws Exception {
        UnlockResultActivity activity = Robolectric.buildActivity(UnlockResultActivity.class).setup().get();
        PatternLockView lock = activity.findViewById(R.id.zv);
        TextView title = lock.titleText;

        lock.onPatternCompleted(cells(0, 1, 2));
        assertEquals(activity.getString(R.string.ok), title.getText().toString());

        lock.onPatternCompleted(cells(0, 1, 2, 5));
        assertEquals(activity.getString(R.string.og), title.getText().toString());
        lock.onPatternCleared();

        lock.onPatternCompleted(cells(0, 3, 6, 7));
        assertEquals(activity.getString(R.string.of), title.getText().toString());
        assertFalse(activity.isFinishing());

        ((ViewGroup) activity.findViewById(R.id.a9s)).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
