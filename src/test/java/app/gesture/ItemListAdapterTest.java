package app.gesture;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ItemListAdapterTest {
    /** The list counts the titles it is given and shows each in its row. */
    @Test
    public void listCountsAndShowsItsTitles() {
        Context context = RuntimeEnvironment.getApplication();
        TitleHolder first = new TitleHolder();
        first.title = "Open drawer";
        TitleHolder second = new TitleHolder();
        second.title = "Lock screen";
        ItemListAdapter adapter = new ItemListAdapter(context, Arrays.asList(first, second));

        View row = adapter.getView(1, null, new FrameLayout(context));

        assertEquals(2, adapter.getCount());
        assertEquals("Lock screen", ((TextView) row.findViewById(R.id.er)).getText().toString());
    }
}
