/*
 * Turns a bitmap into a round thumbnail. The source is center-cropped to a size by size square, a
 * white anti-aliased circle is drawn on a new transparent ARGB_8888 bitmap, and the square is
 * composited over it so only the pixels inside the circle keep image content.
 */
package com.king.business.sdk.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ThumbnailUtils;

import androidx.collection.util.core.I1I11II1lI;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.net.SocketTimeoutException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class BitmapUtils {

    public static Bitmap createCircleThumbnail(Bitmap source, int size) {
        if (I1I11II1lI.IlI1lIllIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw sneakyThrow(new SocketTimeoutException(StringDecoder.decode(new byte[]{})));
        }
        // extractThumbnail scales and center-crops, so a 400x300 source with size 100 gives a
        // 100x100 bitmap.
        Bitmap innerBitmap = ThumbnailUtils.extractThumbnail(source, size, size);
        // Height is passed as width and width as height, which gives the same result because the
        // thumbnail is square.
        Bitmap bitmap = Bitmap.createBitmap(innerBitmap.getHeight(), innerBitmap.getWidth(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        Rect rect = new Rect(0, 0, innerBitmap.getWidth(), innerBitmap.getHeight());
        RectF rectF = new RectF(rect);
        // The oval fills the whole square, so it is a circle; the corners stay fully transparent.
        canvas.drawOval(rectF, paint);
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
        // SRC_ATOP draws the image only where the destination already has alpha, so image pixels
        // land inside the circle and the corners stay clear.
        paint.setXfermode(porterDuffXfermode);
        canvas.drawBitmap(innerBitmap, rect, rectF, paint);
        if (lI1l1lIlIl.l1111ll1lI(3455)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        return bitmap;
    }

    // Throws any throwable without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
