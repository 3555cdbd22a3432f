package app.cache;

import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapCacheTest {

    /** A new cache is made and keeps a bitmap put into it. */
    @Test
    public void aNewCacheKeepsABitmapPutIntoIt() {
        BitmapCache cache = new BitmapCache();
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);

        cache.put("icon", bitmap);

        assertSame(bitmap, cache.get("icon"));
    }
}
