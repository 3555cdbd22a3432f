package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ui.reorder.DragItemState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CacheStoreTest {
    /** The card page's cards are made from the settings off the main thread and handed over on the main thread. */
    @Test
    public void cardsAreMadeInTheBackgroundAndDeliveredOnTheMainThread() throws Exception {
        List<DragItemState> delivered = new ArrayList<>();
        List<Boolean> onMain = new ArrayList<>();
        CacheStore.init(RuntimeEnvironment.getApplication(), new ListCallback() {
            @Override
            public void onItems(List<DragItemState> items) {
                onMain.add(Looper.myLooper() == Looper.getMainLooper());
                delivered.addAll(items);
            }

            @Override
            public void onDone() {
                onMain.add(Looper.myLooper() == Looper.getMainLooper());
            }
        });
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("CacheStore".equals(thread.getName())) {
                thread.join();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(14, delivered.size());
        List<Integer> kinds = new ArrayList<>();
        for (DragItemState item : delivered) {
            kinds.add(item.getKind());
        }
        assertTrue(kinds.containsAll(List.of(1, 2, 3, 10, 11, 13, 16, 17, 18)));
        assertEquals(List.of(true, true), onMain);
    }
}
