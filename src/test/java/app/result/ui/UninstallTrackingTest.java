package app.result.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.light.theme3d.R;
import com.lorlebex.sdk.data.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Only an app whose uninstall the user started on the threat page leaves its list; other removals do not, and the
 * count shown follows the rows left. */
@RunWith(RobolectricTestRunner.class)
public class UninstallTrackingTest {
    private static AppInfo risky(String packageName) {
        AppInfo info = new AppInfo(packageName);
        info.setScore(9);
        return info;
    }

    private static void removed(Activity page, String packageName) {
        page.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + packageName)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onlyUninstallsStartedHereLeaveTheList() {
        Activity host = Robolectric.setupActivity(Activity.class);
        ThreatResultActivity.openResult(host, 2, new ArrayList<>(List.of(risky("com.example.a"), risky("com.example.b"))));
        ThreatResultActivity page = Robolectric.buildActivity(ThreatResultActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = page.findViewById(R.id.rv_security_danger);
        TextView count = page.findViewById(R.id.tv_security_danger_content);

        removed(page, "com.example.b");
        assertEquals(2, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.threat_uninstall).performClick();
        removed(page, "com.example.b");
        assertEquals(2, list.getAdapter().getItemCount());
        removed(page, "com.example.a");

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(page.getString(R.string.threat_count, 1), count.getText().toString());
    }
}
