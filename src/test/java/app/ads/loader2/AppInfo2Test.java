package app.ads.loader2;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInfo2Test {

    @Test
    public void anEntryMadeFromAnIconAndALabelTellsItsLabel() {
        Application app = RuntimeEnvironment.getApplication();
        AppInfo2 info = new AppInfo2(app, new ColorDrawable(0), android.R.string.ok);

        assertTrue(info.toString().contains(app.getString(android.R.string.ok)));
    }
}
