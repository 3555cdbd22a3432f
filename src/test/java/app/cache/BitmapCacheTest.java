package app.cache;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapCacheTest {

    /** A cache sized for one bitmap's bytes keeps the bitmap put last and lets the older one go. */
    @Test
    public void aCacheSizedForOneBitmapKeepsTheNewerOne() {
        Bitmap older = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Bitmap newer = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        BitmapCache cache = new BitmapCache(older.getRowBytes() * older.getHeight());

        cache.put("older", older);
        cache.put("newer", newer);

        assertNull(cache.get("older"));
        assertSame(newer, cache.get("newer"));
    }
}
