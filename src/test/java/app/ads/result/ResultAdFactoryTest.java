package app.ads.result;

import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultAdFactoryTest {

    @Test
    public void anItemCardWithoutDataIsBuilt() {
        ResultAdFactory factory = new ResultAdFactory(RuntimeEnvironment.getApplication(), "clean", null);

        assertTrue(factory.createView(new FrameLayout(factory.getContext()), "boost", 3, null)
                instanceof ResultCardItemView);
    }
}
