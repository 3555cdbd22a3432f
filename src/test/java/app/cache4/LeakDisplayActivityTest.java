package app.cache4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import debug.leak.model.HeapDump;
import debug.leak.model.LeakedObjectInfo;
import resources.leaks.ids.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.concurrent.FutureTask;

@RunWith(RobolectricTestRunner.class)
public class LeakDisplayActivityTest {
    private static void writeLeak(File dir, String name, String className, long modified) throws Exception {
        File file = new File(dir, name);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(new HeapDump(new File(dir, name + ".hprof"), "key", "ref"));
            out.writeObject(new LeakedObjectInfo(className, 1024L, false, "trace of " + className, null));
        }
        file.setLastModified(modified);
    }

    @Test
    public void leakFilesAreListedNewestFirstAndAPickedRowShowsItsPath() throws Exception {
        File dir = LeakDisplayActivity.leakDirectory(RuntimeEnvironment.getApplication());
        dir.mkdirs();
        writeLeak(dir, "old.result", "a.b.OldActivity", 1_000_000L);
        writeLeak(dir, "new.result", "a.b.NewActivity", 2_000_000L);

        ActivityController<LeakDisplayActivity> controller = Robolectric.buildActivity(LeakDisplayActivity.class).setup();
        FutureTask<Void> drained = new FutureTask<>(() -> null);
        CacheLoader.executor.execute(drained);
        drained.get();
        shadowOf(Looper.getMainLooper()).idle();
        LeakDisplayActivity activity = controller.get();

        ListView list = activity.findViewById(ViewIds.leak_canary_display_leak_list);
        assertEquals(2, list.getAdapter().getCount());
        shadowOf(list).performItemClick(1);
        TextView detail = activity.findViewById(ViewIds.leak_canary_display_leak_failure);
        assertEquals("OldActivity\ntrace of a.b.OldActivity", detail.getText().toString());
    }
}
