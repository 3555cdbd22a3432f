package app.ads.loader2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreListLayoutTest {

    @Test
    public void theHeaderTakesTheHeightAsked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadMoreListLayout page = new LoadMoreListLayout(activity, null, "title", null);

        page.setHeadViewHeight(48);

        assertEquals(48, page.listView.getHeaderFrame().getLayoutParams().height);
    }
}
