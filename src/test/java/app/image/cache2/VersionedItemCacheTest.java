package app.image.cache2;

import static org.junit.Assert.assertEquals;

import app.store.queue.QueueStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VersionedItemCacheTest {
    /** A list handed out by getItems stays as it was read when an item is added and the items are read again. */
    @Test
    public void itemsReadEarlierAreNotChangedByALaterRead() throws Exception {
        VersionedItemCache cache = new VersionedItemCache(new IdCollector());
        List<String> pending = new ArrayList<>();
        cache.store = new QueueStore(RuntimeEnvironment.getApplication()) {
            @Override
            public void addPending(String item) {
                pending.add(item);
            }

            @Override
            public List<String> getPending() {
                return new ArrayList<>(pending);
            }
        };
        cache.addItem("a");
        List<String> first = cache.getItems();
        cache.addItem("b");
        cache.getItems();

        assertEquals(Arrays.asList("a"), first);
    }
}
