package app.ads.loader2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemePreviewPicturesTest {
    /**
     * The full-screen preview of an installed theme (as the theme page opens it; the store screen itself cannot open
     * under test, its title bar parses hidden colour strings) shows the theme's picture, read from its package on the
     * store's worker and put into the page by BitmapResultCallback.
     */
    @Test
    public void installedThemePreviewShowsItsPicture() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ThemePreviewView preview = new ThemePreviewView(screen);
        preview.setLocalThemeImages(screen.getPackageName(), Collections.singletonList(R.drawable.m1), 0);
        screen.setContentView(preview);

        int shown = 0;
        for (int i = 0; i < 100 && shown != 0xFF1E88E5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            shown = centre(preview.themeItems.isEmpty() ? null : preview.themeItems.get(0));
            Thread.sleep(20);
        }
        assertEquals(0xFF1E88E5, shown);
    }

    private static int centre(ScaledBitmapView page) {
        if (page == null) {
            return 0;
        }
        Bitmap drawn = Bitmap.createBitmap(48, 32, Bitmap.Config.ARGB_8888);
        page.layout(0, 0, 48, 32);
        page.draw(new Canvas(drawn));
        return drawn.getPixel(24, 16);
    }
}
