package app.factory.lazy;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class NewsCallbackTest {
    /** A body with some fields left unset hashes as equals compares it: two alike ones are one entry of a set. */
    @Test
    public void aBodyWithUnsetFieldsGoesIntoASet() {
        NewsCallback first = new NewsCallback();
        first.product_code = "p1";
        NewsCallback second = new NewsCallback();
        second.product_code = "p1";
        Set<NewsCallback> bodies = new HashSet<>();
        bodies.add(first);
        assertTrue(bodies.contains(second));
    }
}
