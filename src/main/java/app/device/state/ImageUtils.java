package app.device.state;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Helpers for reading a picture the user picked: its EXIF rotation, a sample size, and scaling it upright. */
public final class ImageUtils {
    private ImageUtils() {
    }

    /** The picture's rotation in degrees (0, 90, 180 or 270) from its EXIF data; 0 when it has none or can't be read. */
    public static int readOrientation(Context context, Uri uri) {
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return 0;
            }
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** The largest power of two that, as inSampleSize, still decodes the picture (options' bounds) at least reqWidth x reqHeight. */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int width = options.outWidth;
        int height = options.outHeight;
        int inSampleSize = 1;
        if (reqWidth <= 0 || reqHeight <= 0) {
            return inSampleSize;
        }
        while (width / (inSampleSize * 2) >= reqWidth && height / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /** Turns the bitmap by degrees and scales it to width x height (the size once turned); the source is recycled when replaced. */
    public static Bitmap scaleAndRotate(Bitmap bitmap, int width, int height, int degrees) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        boolean turned = degrees % 180 != 0;
        int srcW = turned ? bitmap.getHeight() : bitmap.getWidth();
        int srcH = turned ? bitmap.getWidth() : bitmap.getHeight();
        if (degrees % 360 == 0 && srcW == width && srcH == height) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        if (degrees % 360 != 0) {
            matrix.postRotate(degrees);
        }
        matrix.postScale((float) width / srcW, (float) height / srcH);
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (result != bitmap) {
            bitmap.recycle();
        }
        return result;
    }
}
