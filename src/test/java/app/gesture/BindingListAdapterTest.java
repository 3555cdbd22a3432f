package app.gesture;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BindingListAdapterTest {
    /** A list asks for a row: it is made from the given layout and shows the row's values, through the binder set on it. */
    @Test
    public void rowShowsItsValuesThroughTheBinder() {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, Object> row = new HashMap<>();
        row.put("title", "Wi-Fi");
        row.put("state", "on");
        List<Map<String, Object>> data = Collections.singletonList(row);
        BindingListAdapter adapter = new BindingListAdapter(context, data, android.R.layout.simple_list_item_2,
                new String[]{"title", "state"}, new int[]{android.R.id.text1, android.R.id.text2});
        adapter.setViewBinder((view, value, text) -> {
            if (view.getId() != android.R.id.text2) return false;
            ((TextView) view).setText(text.toUpperCase());
            return true;
        });

        View view = adapter.getView(0, null, new FrameLayout(context));

        assertEquals("Wi-Fi", ((TextView) view.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("ON", ((TextView) view.findViewById(android.R.id.text2)).getText().toString());
    }
}
