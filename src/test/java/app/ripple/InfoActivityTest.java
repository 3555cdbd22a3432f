package app.ripple;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import app.device.state.CallbackRegistry;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {
    @Test
    public void guidanceShowsItsTextAndClosesOnTouch() {
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();

        TextView message = activity.findViewById(R.id.bby);
        assertTrue(message.getText().toString().contains(activity.getString(R.string.as8)));
        assertFalse(((TextView) activity.findViewById(R.id.bc5)).getText().toString().isEmpty());

        long now = SystemClock.uptimeMillis();
        activity.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void guidanceClosesWhenTheHomeKeyEventArrives() throws Exception {
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();

        CallbackRegistry.getInstance().send(5, null, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
    }
}
