package app.bitmap.io;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.widget.ImageView.ScaleType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapLoaderTest {

    /** A buffered stream is read for the image's bounds, rewound and then decoded within the size asked for. */
    @Test
    public void aBufferedStreamIsDecodedWithinTheGivenSize() throws Throwable {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);

        Bitmap bitmap = BitmapLoader.loadScaled(new BufferedInputStream(new ByteArrayInputStream(png.toByteArray())),
                4, 3, ScaleType.CENTER_INSIDE, null);

        assertEquals(4, bitmap.getWidth());
        assertEquals(3, bitmap.getHeight());
    }
}
