/*
 * Paints a full-canvas, two-color linear gradient at a fixed slant, redrawn at the stored alpha on
 * each draw.
 */
package app.ui.dialog2;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.core.graphics.sqlite.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class GradientPainter {

    public GradientPainter(SplashView splashSurfaceView, int width, int height) {
        parent = splashSurfaceView;
        alpha = 255;
        paint = new Paint();
        updateGradient(width, height);
    }

    public void draw(Canvas canvas) {
        paint.setAlpha(alpha);
        // drawPaint fills the whole clip, so the view's size matters only through the shader built
        // in updateGradient.
        canvas.drawPaint(paint);

        if(lI1l1lIlIl.lII1I1llIl(252733764L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
    }

    void updateGradient(int width, int height) {
        // Integer division runs before widening, so odd widths round down. Math.tan takes radians,
        // so tan(10) is about 0.648. For width 1080: width2 is 540, startX is 890 and endX is 189,
        // a slant from top right to bottom left.
        double width2 = width / 2;
        int startX = (int) (width2 + (width2 * Math.tan(10)));
        int endX = (int) (width2 - (width2 * Math.tan(10)));
        LinearGradient shader = new LinearGradient(startX, 0, endX, height, new int[]{0xff043c90, 0xff1d60c4}, new float[]{0.0f, 1.0f}, Shader.TileMode.MIRROR);
        paint.setShader(shader);
        paint.setAntiAlias(true);
    }

    final SplashView parent;

    private int alpha;
    private Paint paint;
}
