package app.ads.loader2;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.king.launcher.DesktopManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CacheCleanupTaskTest {

    @Test
    public void aRisenVersionRemovesTheOldCachedFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = Integer.MAX_VALUE;
        ReflectionHelpers.setStaticField(DesktopManager.class, "instance", null);
        File cached = new File(app.getFilesDir(), "old/cached.dat");
        cached.getParentFile().mkdirs();
        cached.createNewFile();

        new CacheCleanupTask().run();

        assertFalse(cached.exists());
    }
}
