package app.cache3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.king.launcher.LauncherStarter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskQueueTest {
    /**
     * Pages picked on the home screen run one at a time: while one runs, only the newest pick waits; when the
     * running one ends (the page scroll's end starts the queue) the waiting one runs, then the queue is empty.
     */
    @Test
    public void oneRunsAndOnlyTheNewestPickWaits() throws Exception {
        LauncherStarter.start();
        TaskQueue queue = TaskQueue.getInstance();
        queue.clear();
        PageEntry first = new PageEntry(PageEntry.KIND_SINGLE, 1, 0);
        PageEntry second = new PageEntry(PageEntry.KIND_SINGLE, 2, 1);
        PageEntry third = new PageEntry(PageEntry.KIND_SINGLE, 3, 2);

        queue.enqueue(first);
        queue.enqueue(second);
        queue.enqueue(third);
        assertSame(first, queue.peek());
        assertTrue(first.isReady());

        queue.start();
        assertSame(third, queue.peek());
        assertTrue(third.isReady());

        queue.start();
        assertNull(queue.peek());
        assertTrue(queue.isEmpty());
    }
}
