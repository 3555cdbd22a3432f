package app.ads.loader2;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZoomPageTransformerTest {

    @Test
    public void theCentredPageIsFullSizeAndAnOuterPageSmallest() {
        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        pager.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        ZoomPageTransformer transformer = new ZoomPageTransformer(pager, 0.8f, 1.0f, 20);
        View centre = new View(pager.getContext());
        View outer = new View(pager.getContext());

        transformer.transformPage(centre, 0f);
        transformer.transformPage(outer, 2f);

        assertEquals(1.0f, centre.getScaleX(), 0.001f);
        assertEquals(0.8f, outer.getScaleX(), 0.001f);
    }
}
