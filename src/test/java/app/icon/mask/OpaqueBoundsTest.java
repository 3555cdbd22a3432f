package app.icon.mask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The opaque-area scan that icon shaping rests on: exact edges for even and odd sizes, off-centre and edge-touching
 * shapes, the faintest visible pixel, and the all-clear and no-alpha cases. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OpaqueBoundsTest {
    private static Bitmap clear(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.TRANSPARENT);
        return bitmap;
    }

    private static Bitmap withBlock(int w, int h, Rect block, int color) {
        Bitmap bitmap = clear(w, h);
        for (int y = block.top; y < block.bottom; y++) {
            for (int x = block.left; x < block.right; x++) {
                bitmap.setPixel(x, y, color);
            }
        }
        return bitmap;
    }

    @Test
    public void boundsAreTheExactOpaqueArea() throws Exception {
        Rect offCentre = new Rect(5, 8, 20, 40);
        assertEquals(offCentre, IconShaper.getOpaqueBounds(withBlock(48, 48, offCentre, Color.RED)));

        Rect corner = new Rect(30, 31, 47, 45);
        assertEquals(corner, IconShaper.getOpaqueBounds(withBlock(47, 45, corner, Color.BLUE)));

        Rect faint = new Rect(3, 40, 4, 41);
        assertEquals(faint, IconShaper.getOpaqueBounds(withBlock(48, 48, faint, Color.argb(1, 0, 0, 0))));
    }

    @Test
    public void clearAndAlphaLessBitmaps() throws Exception {
        assertTrue(IconShaper.getOpaqueBounds(clear(16, 16)).isEmpty());

        Bitmap opaque = Bitmap.createBitmap(20, 12, Bitmap.Config.RGB_565);
        assertEquals(new Rect(0, 0, 20, 12), IconShaper.getOpaqueBounds(opaque));
    }
}
