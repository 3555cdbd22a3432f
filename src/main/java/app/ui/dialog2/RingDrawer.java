/*
 * Draws the SplashView's surround bitmap rotated about the button centre, turning it 10 degrees
 * further on each draw call. The rotation speed therefore follows how often the view redraws.
 * Nothing is drawn while the bitmap is null.
 */
package app.ui.dialog2;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.loader.content.drawable.lIll11Illl;

import java.net.BindException;

import util.strings.text.StringDecoder;

public class RingDrawer {
    private Paint paint;
    private float angle;
    final SplashView button;

    RingDrawer(SplashView view) {
        button = view;
        angle = 0.0f;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(view.mDensity * 1.5f);
    }

    public void draw(Canvas canvas) throws BindException {
        if (button.mBmpAround == null) return;

        Matrix matrix = new Matrix();
        int w = button.mBmpAround.getWidth() / 2;
        int h = button.mBmpAround.getHeight() / 2;
        float x = button.mButtonCenterX;
        float y = button.mButtonCenterY;
        paint.setAlpha(255);
        // The bitmap's centre is moved to the origin, rotated there, then moved to the button
        // centre, so it spins in place. Half sizes use integer division, so a 101 px width gives
        // 50.
        matrix.postTranslate(-w, -h);
        matrix.postRotate(nextAngle());
        matrix.postTranslate(x, y);
        canvas.drawBitmap(button.mBmpAround, matrix, paint);
        if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 5637)) {
            throw new BindException(StringDecoder.decode(new byte[]{}));
        }
    }

    private float nextAngle() {
        // Angles run 10, 20 and so on up to 360. The next step gives 370, which resets to 0, so
        // one full cycle takes 37 draws.
        angle += 10.0f;
        if (angle > 360.0f) angle = 0.0f;
        return angle;
    }
}
