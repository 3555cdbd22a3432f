package app.feed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BannerImageBinderTest {

    @Test
    public void aLoadedBannerIsShownOnThePageItWasLoadedFor() {
        PageData page = new PageData();
        page.setPageUrl("https://example.com/page");
        ImageView imageView = new ImageView(RuntimeEnvironment.getApplication());
        imageView.setVisibility(View.GONE);
        imageView.setTag(page);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);

        new BannerImageBinder(imageView, "https://example.com/page").onSuccess(null, new Pair<>("key", bitmap));

        assertEquals(View.VISIBLE, imageView.getVisibility());
        assertSame(bitmap, ((BitmapDrawable) imageView.getDrawable()).getBitmap());
    }
}
