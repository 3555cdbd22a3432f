package app.security.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import com.king.launcher.safe.ApkSecurityState;
import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApkWarningActivityTest {
    /** The warning names the app and, with no certificate hash, shows its MD5 alone; "quit" closes the page. */
    @Test
    public void warningShowsTheApkAndQuitCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Parcel parcel = Parcel.obtain();
        for (String s : new String[]{"com.bad.app", "Bad App", null, "0cc175b9c0f1b6a8", null, "1.0"}) {
            parcel.writeString(s);
        }
        parcel.writeParcelable(app.getPackageManager().getPackageInfo(app.getPackageName(), 0), 0);
        parcel.setDataPosition(0);
        Intent intent = new Intent(app, ApkWarningActivity.class)
                .putExtra(ApkWarningActivity.EXTRA_STATE, new ApkSecurityState(parcel));

        ApkWarningActivity page = Robolectric.buildActivity(ApkWarningActivity.class, intent).setup().get();
        assertEquals("Bad App", ((TextView) page.findViewById(R.id.eq)).getText().toString());
        assertEquals("0cc175b9c0f1b6a8", ((TextView) page.findViewById(R.id.aqu)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.aqt).getVisibility());

        page.findViewById(R.id.ky).performClick();
        assertTrue(page.isFinishing());
    }
}
