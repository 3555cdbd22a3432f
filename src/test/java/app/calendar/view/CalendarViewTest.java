package app.calendar.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.widget.TextView;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalendarViewTest {
    /** The calendar card's arrow turns to the next month: the title changes and the listener hears month and year. */
    @Test
    public void arrowTurnsToNextMonth() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CalendarView calendar = new CalendarView(activity);
        activity.setContentView(calendar);
        List<int[]> heard = new ArrayList<>();
        calendar.setMonthChangeListener((a, b, c) -> heard.add(new int[]{a, b, c}));
        TextView title = calendar.findViewById(R.id.r9);
        String before = title.getText().toString();

        calendar.findViewById(R.id.aqg).performClick();

        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        int[] last = heard.get(heard.size() - 1);
        assertEquals(next.get(Calendar.MONTH), last[0]);
        assertEquals(next.get(Calendar.YEAR), last[1]);
        assertEquals(Calendar.MONTH, last[2]);
        assertNotEquals(before, title.getText().toString());
    }
}
