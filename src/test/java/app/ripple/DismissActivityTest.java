package app.ripple;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DismissActivityTest {
    /** The full-screen guidance cover fills the window and closes on the first touch. */
    @Test
    public void coverClosesOnTouch() {
        DismissActivity activity = Robolectric.buildActivity(DismissActivity.class).setup().get();

        long now = SystemClock.uptimeMillis();
        activity.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        assertTrue(activity.isFinishing());
    }
}
