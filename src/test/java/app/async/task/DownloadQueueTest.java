package app.async.task;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.LinkedList;

@RunWith(RobolectricTestRunner.class)
public class DownloadQueueTest {

    /** At most three downloads run at once: a running one that reports progress starts no pending one. */
    @Test
    public void progressOfARunningDownloadStartsNoDownloadBeyondTheLimit() throws Exception {
        ReflectionHelpers.setStaticField(DownloadQueue.class, "instance", null);
        Application app = RuntimeEnvironment.getApplication();
        DownloadQueue queue = DownloadQueue.getInstance();
        for (int i = 0; i < 4; i++) {
            queue.enqueue(null, "tag" + i, "file" + i, new File(app.getCacheDir(), "file" + i), null);
        }
        TaskResult progress = new TaskResult();
        progress.setState(TaskStatus.IN_PROGRESS);

        queue.dispatchEvent(0, progress);

        int running = 0;
        LinkedList<DownloadEntry> tasks = ReflectionHelpers.getField(queue, "tasks");
        for (DownloadEntry entry : tasks) {
            if (entry.task != null) {
                running++;
            }
        }
        assertEquals(3, running);
    }
}
