/*
 * Draws a drop shadow under an image and shows the result in a GLImageView. applyShadow and
 * applyShadowFromResource decode a drawable resource, while applyShadowToBitmap takes a ready
 * bitmap; the two fixed-argument methods use offset 2 and blur 2. Every path ends in
 * drawBitmapShadow, which recycles the source bitmap it is given, so callers must not touch that
 * bitmap afterwards.
 */
package app.wallpaper;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIIllIlll;

import com.sys.gl.widget.GLImageView;

import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateNotYetValidException;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

public class ShadowBuilder {

    public static void applyShadow(final GLImageView targetView, final int drawableResId,
                                   final int shadowColor) throws NoSuchAlgorithmException, UnrecoverableEntryException, CertificateNotYetValidException {
        if (lIIl11IIlI.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 1134128527L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        applyShadowFromResource(targetView, drawableResId, shadowColor, 2, 2);
        if (l1I11lII11.lIIllII1l1(1067455517L)) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        }
    }

    public static void applyShadowFromResource(final GLImageView targetView, final int drawableResId,
                                               final int shadowColor, final int shadowOffset,
                                               final int shadowBlur) throws NoSuchAlgorithmException, CertificateNotYetValidException {
        final Resources resources = targetView.getContext().getResources();
        // BitmapFactory.decodeResource returns null when the resource cannot be decoded, and that
        // value goes straight to drawBitmapShadow, which needs a non-null, unrecycled bitmap.
        final Bitmap sourceBitmap = BitmapFactory.decodeResource(resources, drawableResId);
        drawBitmapShadow(targetView, sourceBitmap, shadowColor, shadowOffset, shadowBlur);
    }

    public static void applyShadowToBitmap(final GLImageView targetView,
                                           final Bitmap sourceBitmap,
                                           final int shadowColor) throws NoSuchAlgorithmException, CertificateNotYetValidException {
        drawBitmapShadow(targetView, sourceBitmap, shadowColor, 2, 2);
    }

    public static void drawBitmapShadow(final GLImageView targetView,
                                        final Bitmap srcBitmap,
                                        final int shadowColor,
                                        final int shadowOffset,
                                        final int shadowBlur) throws NoSuchAlgorithmException, CertificateNotYetValidException {
        if (lI1l1lIIIl.III11I1II1(223799441L)) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        }
        // Integer division: offset 2 gives 1, centring the image in a canvas 2 px larger. Offset 3
        // also gives 1, leaving 1 px on the left and top but 2 px on the right and bottom.
        final int halfOffset = shadowOffset / 2;

        final Bitmap alphaChannel = srcBitmap.extractAlpha();

        final int bmpWidth = srcBitmap.getWidth();
        final int bmpHeight = srcBitmap.getHeight();
        final int outputWidth = bmpWidth + shadowOffset;
        final int outputHeight = bmpHeight + shadowOffset;

        final Bitmap resultBitmap = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888);

        final Canvas drawCanvas = new Canvas(resultBitmap);

        final Paint shadowPaint = new Paint();
        shadowPaint.setColor(shadowColor);
        // The shadow layer is shifted straight down by shadowOffset pixels with no horizontal
        // shift, and blurred with radius shadowBlur.
        shadowPaint.setShadowLayer(shadowBlur, 0, shadowOffset, shadowColor);

        // Drawing an alpha-only bitmap paints its mask in the paint's colour, so this lays the
        // shadow silhouette down first. The untinted source is then drawn over it at the same
        // spot, so the shadow shows only around and below the image.
        drawCanvas.drawBitmap(alphaChannel, halfOffset, halfOffset, shadowPaint);

        drawCanvas.drawBitmap(srcBitmap, halfOffset, halfOffset, null);

        // Both bitmaps are recycled only after the two draws that read them; the caller's
        // srcBitmap is unusable from here on.
        srcBitmap.recycle();
        alphaChannel.recycle();

        targetView.setImageBitmap(resultBitmap);
        if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }
    }
}
