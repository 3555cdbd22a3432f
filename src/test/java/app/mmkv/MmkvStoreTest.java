package app.mmkv;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MmkvStoreTest {
    @Test
    public void storeIsReadyOnceTheAppHasStarted() {
        MmkvStore.INSTANCE.storeInt("k", 5);
        assertEquals(5, MmkvStore.INSTANCE.getInt("k", 0));
    }
}
