package app.errors;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemDetailTest {
    /** A success whose data holds no nested object (the hidden names read as "" here) is no detail, not a crash. */
    @Test
    public void aSuccessWithoutTheNestedObjectGivesNoDetail() throws Exception {
        assertNull(ItemDetail.parseDetail("{\"\":{\"\":200}}"));
    }
}
