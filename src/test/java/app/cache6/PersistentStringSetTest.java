package app.cache6;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileWriter;

import ads.nativecore.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class PersistentStringSetTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final File dataDir = Environment.getDataDirectory();
    private final Context appContext = AppContextHolder.getAppContext();

    @After
    public void restore() {
        ReflectionHelpers.setStaticField(Environment.class, "DIR_ANDROID_DATA", dataDir);
        AppContextHolder.setAppContext(appContext);
        ReflectionHelpers.setStaticField(PersistentStringSet.class, "instance", null);
    }

    @Test
    public void savedEntriesWithAccentsAreLoadedBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setAppContext(app);
        // The set's file path reads as the data folder's path followed by the package name.
        ReflectionHelpers.setStaticField(Environment.class, "DIR_ANDROID_DATA", new File(folder.getRoot(), "data"));
        FileWriter writer = new FileWriter(new File(folder.getRoot(), "data" + app.getPackageName()));
        writer.write("/cache/café.png\r\n/cache/naïve.png\r\n");
        writer.close();
        ReflectionHelpers.setStaticField(PersistentStringSet.class, "instance", null);

        assertTrue(PersistentStringSet.getInstance().contains("/cache/café.png"));
    }
}
