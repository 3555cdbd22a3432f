package app.launcher.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import util.strings.text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ShortcutAppListFragmentTest {
    /** The shortcut-apps tab lists the apps that answer its intent; a tap hands the picked one back and closes. */
    @Test
    public void pickedShortcutAppGoesBackAsTheResult() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().start().resume().get();
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.name = "org.example.notes.NewNote";
        app.activityInfo.packageName = "org.example.notes";
        app.activityInfo.applicationInfo = new ApplicationInfo();
        app.activityInfo.applicationInfo.packageName = "org.example.notes";
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(new Intent(StringDecoder.decode(new byte[]{})), app);

        ShortcutAppListFragment tab = new ShortcutAppListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = tab.getView().findViewById(android.R.id.list);
        assertEquals(1, list.getAdapter().getCount());

        list.performItemClick(null, 0, 0);

        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        assertEquals("org.example.notes.NewNote", shadowOf(host).getResultIntent().getComponent().getClassName());
        assertTrue(host.isFinishing());
    }
}
