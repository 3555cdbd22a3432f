package app.ad.dialog;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ThemedTextAdapterTest {
    /** A forecast column bound again under a text scale keeps the size that scale gives it once. */
    @Test
    public void aReboundColumnKeepsItsScaledTextSize() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ThemedTextAdapter adapter = new ThemedTextAdapter(context);
        adapter.setItems(Arrays.asList(new ThemedTextItem("Mon", 0, "20"), new ThemedTextItem("Tue", 0, "21")));
        ThemedTextHolder holder = adapter.createHolder(new FrameLayout(context), 0);
        float size = holder.valueView.getTextSize();
        adapter.setTextScale(0.75f);

        adapter.bindHolder(holder, 1);
        adapter.bindHolder(holder, 1);
        assertEquals(size / 0.75f, holder.valueView.getTextSize(), 0.01f);
    }
}
