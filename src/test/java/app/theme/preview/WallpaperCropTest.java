package app.theme.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperCropTest {
    /** A tall picture fitted into the portrait crop frame is cut at the screen's shape and drawn at screen size. */
    @Test
    public void portraitCropHasTheScreensShape() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Uri picture = Uri.fromFile(writePng(new File(ctx.getCacheDir(), "tall.png"), 1000, 2000));
        BitmapLoader2 loader = new BitmapLoader2(ctx);
        Bitmap shown = loader.loadBitmap(picture);
        assertNotNull(shown);

        WallpaperCropView crop = new WallpaperCropView(ctx, null);
        crop.setWallpaperClipCalculateManager(loader, shown);
        RectF region = crop.getDisplayRect();

        DisplayMetrics screen = ctx.getResources().getDisplayMetrics();
        assertEquals(0f, region.left, 2f);
        assertEquals(0f, region.top, 2f);
        assertEquals(1000f, region.right, 2f);
        assertEquals((float) loader.getHeight() / loader.getWidth(), region.height() / region.width(), 0.02f);

        Bitmap cut = loader.decodeRegion(region, false);
        assertEquals(screen.widthPixels, cut.getWidth());
        assertEquals(screen.heightPixels, cut.getHeight());
    }

    private static File writePng(File file, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
