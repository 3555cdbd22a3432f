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

@RunWith(RobolectricTestRunner.class)
public class ThreatResultActivityTest {
    /** A risky app found by the scan is listed; once the user uninstalls it from the list, the page shows no threat. */
    @Test
    public void uninstalledRiskyAppLeavesTheList() {
        AppInfo risky = new AppInfo("com.example.risky");
        risky.setScore(8);
        AppInfo safe = new AppInfo("com.example.safe");
        safe.setScore(1);
        Activity host = Robolectric.setupActivity(Activity.class);
        ThreatResultActivity.openResult(host, 2, new ArrayList<>(java.util.List.of(risky, safe)));
        ThreatResultActivity page = Robolectric.buildActivity(ThreatResultActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = page.findViewById(R.id.rv_security_danger);
        assertEquals(1, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.threat_uninstall).performClick();
        page.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.risky")));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(page.getString(R.string.no_threat),
                ((TextView) page.findViewById(R.id.tv_security_danger_content)).getText().toString());
    }
}
