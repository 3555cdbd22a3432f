package app.cache6;

import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageViewCallbackTest {
    @Test
    public void aLoadedImageIsShownOnItsView() {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        UrlImageView view = new UrlImageView(RuntimeEnvironment.getApplication());
        view.setUrl("https://example.com/a.png");

        new ImageViewCallback(view, "https://example.com/a.png", 1)
                .onLoaded(new BitmapHolder(bitmap, 1, "https://example.com/a.png"));

        assertSame(bitmap, view.bitmap);
    }
}
