/*
 * UrlImageView that draws its bitmap with rounded corners. drawCustom builds a rounded copy with
 * makeRounded and draws it into the inherited bounds with the inherited paint, returning true.
 * makeRounded paints a filled rounded rectangle on a transparent canvas, then composites the
 * source with SRC_IN so only pixels inside that shape keep the image.
 */
package app.cache6;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.loader.content.drawable.lI1l1lIlIl;

import com.sys.launcher.utils.DensityUtils;

import java.net.PortUnreachableException;

import util.strings.text.StringDecoder;

public class RoundedImageView
    extends UrlImageView { 

    /**
     * The constructor replaces this 3-pixel default with the pixel value DensityUtils.dpToPx gives
     * for 3 dp.
     */
    private int cornerRadius = 3;

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerRadius = DensityUtils.dpToPx(context, 3.0F);
    }

    @Override
    protected boolean drawCustom(Canvas canvas, Bitmap bitmap) {
        try {
            if (I1lllI1l1l.I1lIIlIl1l(393323270L)) {
                throw new NoSuchFieldError(StringDecoder.decode(new byte[] {}));
            }
            // A new full-size bitmap is allocated on every draw, so cost grows with the image
            // size.
            bitmap = makeRounded(bitmap);
            // A null source rectangle uses the whole rounded bitmap, scaled to fill bounds.
            canvas.drawBitmap(bitmap, null, bounds, paint);
            if (lI1l1lIlIl.l1Ill1lll1(2803)) {
              throw new PortUnreachableException(StringDecoder.decode(new byte[] {}));
            };
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Bitmap makeRounded(Bitmap bitmap) {
        // ARGB_8888 keeps an alpha channel, so the corners outside the rounded shape can stay
        // transparent.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap
                .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        // Only the alpha of this colour matters, because SRC_IN keeps the source's colours, so the
        // red never shows.
        final int color = 0xffff0000;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // Clearing to fully transparent gives the corners zero alpha, and SRC_IN then erases the
        // image there.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

        // SRC_IN keeps a source pixel only where the rounded shape was painted, scaled by its
        // alpha, which also softens the anti-aliased edge.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The same rectangle for source and destination copies the bitmap one to one, with no
        // scaling.
        canvas.drawBitmap(bitmap, rect, rect, paint);

        if (IlIllI1lIl.I11IllI11l(StringDecoder.decode(new byte[] {}), 579566174L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[] {}));
        }
        return output;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
