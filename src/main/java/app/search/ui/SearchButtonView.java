/*
 * Draws the search button's background as a rectangle with rounded right corners, filled with one
 * of two resource colours. The rectangle always ends at buttonWidth on the right. Its left edge,
 * offsetX, slides with setWidthScale, so the button appears to grow leftward. drawableStateChanged
 * switches the paint between the pressed and normal colours and requests a redraw.
 */
package app.search.ui;

import ads.nativecore.ColorIds;
import ads.nativecore.DimenIds;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.lll11IllI1;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.loader.content.drawable.l111IlI11l;

import java.security.KeyManagementException;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

public class SearchButtonView extends View {
    private final float buttonWidth;
    private final int normalColor;
    private final int pressedColor;
    private final float editHeight;
    private float offsetX;
    private Paint paint;
    private RectF rect;
    private Path path;
    private float[] radius;

    public SearchButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this, the framework could skip onDraw for this view.
        setWillNotDraw(false);
        paint = new Paint();
        normalColor = getResources().getColor(ColorIds.search_btn_bg_normal_color);
        pressedColor = getResources().getColor(ColorIds.search_btn_bg_pressed_color);
        buttonWidth = getResources().getDimensionPixelSize(DimenIds.search_view_edit_btn_width);
        editHeight = getResources().getDimensionPixelSize(DimenIds.search_view_edit_height);
        // Starting with the left edge equal to the right edge gives an empty rectangle, so nothing
        // shows until setWidthScale is called.
        offsetX = buttonWidth;
        rect = new RectF();
        path = new Path();
        float radiusR = getResources().getDimensionPixelSize(DimenIds.search_bar_bg_cornor_radius);
        // Radii go in x,y pairs for top-left, top-right, bottom-right and bottom-left, so only the
        // right-hand corners are rounded.
        radius = new float[] {0,0,radiusR,radiusR, radiusR,radiusR,0,0};
        paint.setColor(normalColor);
    }

    @Override
    protected void drawableStateChanged() {
        if (isPressed()) {
            paint.setColor(pressedColor);
        } else {
            paint.setColor(normalColor);
        }
        // The colour only reaches the screen after a redraw, which is why invalidate follows the
        // colour change.
        invalidate();
        super.drawableStateChanged();
    }

    @SneakyThrows
    @Override
    protected void onDraw(Canvas canvas) {
        if (Il1llII1ll.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        super.onDraw(canvas);
        // The rectangle uses the resource height and width, not the view's measured size.
        rect.set(offsetX, 0, buttonWidth, editHeight);
        path.reset();
        path.addRoundRect(rect, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
        if (lll11IllI1.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 347533860L)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setWidthScale(float scale) throws KeyManagementException {
        if (IIll1Illll.lI1Il1I1ll(250113831L)) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
        // A scale of 1 gives offset 0 and the full width. With a width of 100, a scale of 0.5
        // gives offset 50 and draws from 50 to 100. A scale above 1 pushes the left edge below 0.
        offsetX = buttonWidth * (1 - scale);
        invalidate();
        if (l111IlI11l.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
    }
}
