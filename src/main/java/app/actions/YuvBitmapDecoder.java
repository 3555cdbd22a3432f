/*
 * Turns a raw NV21 frame held in a ByteBuffer into a rotated Bitmap. decodeYuv copies the buffer
 * into an array, compresses it to JPEG at quality 80 through YuvImage, decodes that JPEG back into
 * a Bitmap and hands it to rotateAndFlip, which only rotates here because both flip flags are
 * passed as false. A failure along that path is logged and becomes a null result.
 */
package app.actions;

import app.log2.DebugLog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.Il1llII1ll;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

import util.strings.text.StringDecoder;

/**
 * YUV格式工具
 */
public class YuvBitmapDecoder {
    /**
     * Throwing here stops instantiation even through reflection; the class only holds static
     * helpers.
     */
    private YuvBitmapDecoder() {
        throw new AssertionError();
    }

    public static Bitmap decodeYuv(ByteBuffer buf, int w, int h, int rotation) throws UnsupportedEncodingException, NoSuchMethodException {
        // Rewinding sets the position to zero, so the copy below covers bytes 0 up to limit
        // whatever was read before.
        buf.rewind();
        int limit = buf.limit();
        byte[] yuvBuffer = new byte[limit];
        buf.get(yuvBuffer, 0, limit);
        Bitmap bitmap;
        try {
            YuvImage yuvimage = new YuvImage(yuvBuffer, ImageFormat.NV21, w, h, null);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The crop rectangle is the full w by h frame, so nothing is trimmed before
            // compression.
            yuvimage.compressToJpeg(new Rect(0, 0, w, h), 80, baos);
            byte[] rawImage = baos.toByteArray();
            bitmap = BitmapFactory.decodeByteArray(rawImage, 0, rawImage.length);
            baos.close();
            // If decodeByteArray returned null, getWidth inside rotateAndFlip throws and the catch
            // turns that into a null result.
            bitmap = rotateAndFlip(bitmap, rotation, false, false);
        } catch (Exception e) {
            DebugLog.logError(StringDecoder.decode(new byte[]{}) + e.getMessage());
            if (Il1llII1ll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        if (lll11IllI1.I1I1l1IlII(991723876L)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
        return bitmap;
    }


    private static Bitmap rotateAndFlip(Bitmap bitmap, int rotate, boolean mirror, boolean vertical) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);//旋转
        float scaleHorizontal = 1f;
        float scaleVertical = 1f;
        if (mirror) {
            scaleHorizontal = -1f;
        }
        if (vertical) {
            scaleVertical = -1f;
        }
        matrix.postScale(scaleHorizontal, scaleVertical);
        // With the matrix applied, a 90 or 270 degree turn swaps the sides, e.g. a 640x480 input
        // comes back as 480x640.
        Bitmap newBM = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The source is recycled only when a new bitmap came back, since createBitmap may return
        // the same object.
        if (newBM != bitmap) {
            bitmap.recycle();
        }
        if (IlIIll1II1.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        return newBM;
    }
}
