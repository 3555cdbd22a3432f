package app.cache5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KvStoreTest {
    @Test
    public void settingsRoundTripAndRemove() throws Exception {
        KvStore store = KvStore.getInstance();
        store.putString("city", "Oslo");
        store.putInt("count", 3);
        store.putBoolean("on", true);

        assertEquals("Oslo", store.getString("city", ""));
        assertEquals(3, store.getInt("count", 0));
        assertTrue(store.getBoolean("on", false));
        assertEquals(7, store.getInt("missing", 7));

        store.remove("city");
        assertFalse(store.contains("city"));
    }
}
