package app.cache6;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BitmapHolderTest {
    @Test
    public void aViewMovedToAnotherBitmapLetsTheOldOneBeFreed() throws Exception {
        Bitmap first = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        BitmapHolder old = new BitmapHolder(first, 1, "a");
        BitmapHolder next = new BitmapHolder(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), 1, "b");
        UrlImageView view = new UrlImageView(RuntimeEnvironment.getApplication());

        old.applyToView(view, 1);
        next.applyToView(view, 1);
        old.recycleIfUnused();

        assertTrue(first.isRecycled());
    }
}
