package app.search.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.king.business.sdk.search.model.SearchCoordinator;
import com.king.business.sdk.search.model.ViewCaptureSource;
import com.king.launcher.LauncherStarter;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShortcutSearchProviderTest {
    /**
     * The search panel asks the host for recent apps (up to 9): the provider answers from the shortcut cache and the
     * desktop model on their workers, on the main thread. (The desktop model stays empty here: the launcher database's SQL is hidden.)
     */
    @Test
    public void recentAppsRequestIsAnswered() throws Exception {
        LauncherStarter.start();
        SearchCoordinator.getInstance().setListener(new ShortcutSearchProvider());
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<List<ViewCaptureSource>> answer = new AtomicReference<>();
        AtomicInteger limit = new AtomicInteger();
        SearchCoordinator.getInstance().dispatchEvent(9, (ok, list, offset, max) -> {
            if (ok) {
                answer.set(list);
                limit.set(max);
                done.countDown();
            }
        }, 1);
        // the answer is built on the workers and handed to the main thread
        for (int i = 0; i < 400 && done.getCount() > 0; i++) {
            done.await(50, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, done.getCount());
        assertEquals(9, limit.get());
        assertTrue(answer.get().isEmpty());
    }

    /** The coordinator is a process-wide singleton: the program itself sets no listener here. */
    @After
    public void unhook() {
        SearchCoordinator.getInstance().setListener(null);
    }
}
