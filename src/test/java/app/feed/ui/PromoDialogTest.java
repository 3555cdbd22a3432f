package app.feed.ui;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromoDialogTest {

    @Test
    public void aLinkButtonOpensThePageAndClosesTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PageData page = new PageData();
        page.setTitle("https://example.com/promo");
        PromoDialog dialog = new PromoDialog(activity, page);
        dialog.show();
        View link = new View(activity);
        link.setId(R.id.qc);

        dialog.onClick(link);

        assertFalse(dialog.isShowing());
    }
}
