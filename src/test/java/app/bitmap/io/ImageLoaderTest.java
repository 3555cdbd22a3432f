package app.bitmap.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
    /** The app's image loader decodes an image file in the background and hands the bitmap over on the main thread;
     * a missing file reaches the listener's failure. */
    @Test
    public void loadsAFileImageAndReportsAMissingOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "icon.png");
        Bitmap source = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<Bitmap> loaded = new ArrayList<>();
        List<Throwable> failed = new ArrayList<>();
        ResultCallback2 listener = new ResultCallback2() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                loaded.add(bitmap);
            }

            @Override
            public void onFailure(Throwable e) {
                failed.add(e);
            }
        };
        ImageLoader loader = ImageLoader.getInstance(app);

        Future<Bitmap> good = loader.load(file.getPath(), listener);
        good.get();
        Future<Bitmap> bad = loader.load(new File(app.getCacheDir(), "none.png").getPath(), listener);
        try {
            bad.get();
        } catch (ExecutionException expected) {
            // the missing file fails the load
        }
        // A future wakes its waiters before its done() posts the end to the main thread, so wait for the posts.
        for (int i = 0; i < 500 && (loaded.isEmpty() || failed.isEmpty()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, loaded.size());
        assertEquals(8, loaded.get(0).getWidth());
        assertEquals(Color.RED, loaded.get(0).getPixel(1, 1));
        assertEquals(1, failed.size());
    }
}
