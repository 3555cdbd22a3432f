package app.bitmap.cache;

import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapLruCacheTest {

    /** A new cache is made and keeps a bitmap put into it. */
    @Test
    public void aNewCacheKeepsABitmapPutIntoIt() throws Exception {
        BitmapLruCache cache = new BitmapLruCache();
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);

        cache.putBitmap("icon", bitmap);

        assertSame(bitmap, cache.getBitmap("icon"));
    }
}
