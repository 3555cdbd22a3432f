package app.onboarding.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogControllerTest {
    @Test
    public void termsDialogShowsItsPagesAndReportsAcceptOrDecline() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        DialogController controller = new DialogController(activity);
        controller.setCallback(answers::add);

        controller.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewPager pager = dialog.findViewById(R.id.be9);
        LinearLayout dots = dialog.findViewById(R.id.ac1);
        assertTrue(pager.getAdapter().getCount() > 0);
        assertEquals(pager.getAdapter().getCount(), dots.getChildCount());

        dialog.findViewById(R.id.kr).performClick();
        dialog.findViewById(R.id.l9).performClick();
        assertEquals(List.of(true, false), answers);

        controller.dismiss();
        assertFalse(dialog.isShowing());
    }
}
