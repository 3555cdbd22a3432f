package app.ads.loader2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThemeGridAdapterTest {
    /** A reused row bound to a last row of one theme hides the middle place of the full row it showed before. */
    @Test
    public void aReusedRowWithoutAMiddleThemeHidesItsMiddlePlace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<RowItem> rows = new ArrayList<>();
        rows.add(new RowItem(new ListItem2(), new ListItem2(), new ListItem2()));
        rows.add(new RowItem(new ListItem2(), null, null));
        ThemeGridAdapter adapter = new ThemeGridAdapter(activity, rows, null);
        FrameLayout parent = new FrameLayout(activity);

        View row = adapter.getView(0, null, parent);
        row = adapter.getView(1, row, parent);

        assertEquals(View.INVISIBLE, row.findViewById(R.id.b5s).getVisibility());
    }
}
