package app.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackPageTest {
    /** The feedback form refuses an empty text; a filled one is sent, and the failed upload lets the user retry. */
    @Test
    public void emptyFeedbackIsRefusedAndAFailedSendCanBeRetried() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PageActivity page = Robolectric.buildActivity(PageActivity.class, PageActivity.createIntent(app, 2)).setup().get();
        TextView submit = page.findViewById(R.id.l5);

        submit.performClick();
        TextView shown = ShadowToast.getLatestToast().getView().findViewById(R.id.wl);
        assertEquals(app.getString(R.string.mp), shown.getText().toString());

        ((EditText) page.findViewById(R.id.u_)).setText("The clock widget stops");
        ((EditText) page.findViewById(R.id.u9)).setText("me@example.com");
        submit.performClick();
        assertFalse(submit.isEnabled());
        for (int i = 0; i < 500 && !submit.isEnabled(); i++) { // the upload runs on its own thread
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(submit.isEnabled());
        assertEquals(app.getString(R.string.mm), ShadowToast.getTextOfLatestToast());
    }
}
