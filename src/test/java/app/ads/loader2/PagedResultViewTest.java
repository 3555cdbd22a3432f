package app.ads.loader2;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.ui.dialog2.StackActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagedResultViewTest {

    @Test
    public void aPageOpenedFromAListShowsItsResults() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PagedResultView page = new PagedResultView(activity, null, "key", "label", false, false, null);
        List<AlbumItem> results = new ArrayList<>();
        results.add(new ListItem2());
        results.add(new ListItem2());

        assertTrue(page.applyResults(results, false));
    }
}
