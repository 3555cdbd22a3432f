/*
 * Custom view that draws one bitmap scaled to fit inside its bounds on a black background, keeping
 * the aspect ratio and centering it. setBitmap stores the bitmap and requests a redraw, and with
 * no bitmap nothing is drawn beyond the base view.
 */
package app.ads.loader2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.I1III1llll;
import androidx.core.widget.llIIl1IIII;

import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

public class ScaledBitmapView extends View implements ItemWithText {
    private Bitmap bitmap;

    /**
     * Reused on every draw so that onDraw allocates nothing.
     */
    private Matrix matrix;
    private Paint paint;

    public ScaledBitmapView(Context context) {
        super(context);
        matrix = new Matrix();
        initPaint();
    }
    public ScaledBitmapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        matrix = new Matrix();
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public void setBitmap(Bitmap bitmap) {
        if(lIIIlll1l1.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 1230818730L))
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));

        this.bitmap = bitmap;
        invalidate();
        if(llIIl1IIII.IlIIllIlIl(7497))
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(I1III1llll.I1lIIlIl1l(905))
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));

        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawColor(0xFF000000);
            // The reset is required because postScale and postTranslate compose with whatever the
            // matrix still holds from the previous frame.
            matrix.reset();

            // Fit the bitmap inside the view, keeping its aspect ratio, and center it.
            int bw = bitmap.getWidth();
            int bh = bitmap.getHeight();
            // Example: a 540x540 bitmap in a 1080x1920 view gives min(2.0, 3.56) = 2.0, so it is
            // drawn 1080x1080 and translated 0 across and (1920-1080)/2 = 420 down.
            float scale = Math.min((1.0f * getWidth()) / bw * 1.0f, (1.0f * getHeight()) / bh * 1.0f);
            canvas.save();
            matrix.postScale(scale, scale);
            matrix.postTranslate((getWidth() - bw*scale) / 2, (getHeight() - bh*scale) / 2);
            canvas.drawBitmap(bitmap, matrix, paint);
            canvas.restore();
        }
    }
}
