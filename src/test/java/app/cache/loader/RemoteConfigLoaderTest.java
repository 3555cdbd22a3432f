package app.cache.loader;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigLoaderTest {

    /** After the loader is released, the next caller still gets a loader. */
    @Test
    public void aReleasedLoaderIsMadeAnewForTheNextCaller() {
        RemoteConfigLoader.getInstance().release();

        assertNotNull(RemoteConfigLoader.getInstance());
    }
}
