package app.ad.banner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingleChoiceGroupTest {
    /** Checking a dot by its id, as the banner's page listener does, leaves that dot alone checked. */
    @Test
    public void checkedDotIsTheOneWithThatId() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        SingleChoiceGroup group = new SingleChoiceGroup(screen);
        CheckBox[] dots = new CheckBox[3];
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new CheckBox(screen);
            dots[i].setId(100 + i);
            group.addView(dots[i]);
        }
        dots[0].setChecked(true);

        group.check(dots[1].getId());

        assertFalse(dots[0].isChecked());
        assertTrue(dots[1].isChecked());
        assertFalse(dots[2].isChecked());
    }
}
