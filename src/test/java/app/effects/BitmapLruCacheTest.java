package app.effects;

import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapLruCacheTest {
    /** A bitmap put in the cache is found again under its key. */
    @Test
    public void aCachedBitmapIsFoundUnderItsKey() {
        BitmapLruCache cache = new BitmapLruCache();
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);

        cache.put("icon", bitmap);

        assertSame(bitmap, cache.get("icon"));
    }
}
