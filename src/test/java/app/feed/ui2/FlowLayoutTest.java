package app.feed.ui2;

import static org.junit.Assert.assertEquals;

import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlowLayoutTest {
    /** With no tags there is no row, so no gap between rows: the layout is as high as its padding. */
    @Test
    public void anEmptyLayoutIsAsHighAsItsPadding() {
        FlowLayout layout = new FlowLayout(RuntimeEnvironment.getApplication());
        layout.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(0, layout.getMeasuredHeight());
    }
}
