package app.ads.loader2;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagerHostViewTest {

    @Test
    public void aSmallJitterIsNoDrag() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PagerHostView view = new PagerHostView(activity);
        ViewPager pager = new ViewPager(activity);
        pager.setId(R.id.b69);
        view.addView(pager);

        view.onInterceptTouch(true, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 0f, 0));

        assertTrue(view.onInterceptTouch(true, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 11f, 0f, 0)));
    }
}
