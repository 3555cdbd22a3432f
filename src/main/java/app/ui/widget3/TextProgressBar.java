/*
 * A ProgressBar that draws a text string centred over itself, in white at 16 sp by default. Each
 * constructor runs init, which converts the size to pixels and sets the initial text. onDraw lets
 * the superclass draw the bar first and then measures and draws the text. setText and setTextColor
 * change the text or its paint and then call drawableStateChanged.
 */
package app.ui.widget3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import androidx.collection.util.core.CollectionCheckB;

import java.io.CharConversionException;

import util.strings.text.StringDecoder;

/**
 * @Description: 带文字ProgressBar
 */
public class TextProgressBar extends ProgressBar {
    /**
     * Static, so it is shared by every instance and read only when init runs.
     */
    private static int textSizeSp = 16;
    private String text;
    /**
     * 文字画笔
     */
    private Paint textPaint;

    public TextProgressBar(Context context) {
        super(context);
        init();
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 初始化默认属性
     */
    private void init() {
        // Converts sp to pixels with the display's scaling: 16 sp at scale 2 gives 32 px, and the
        // int cast truncates any fraction.
        int textSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                getResources().getDisplayMetrics());
        text = StringDecoder.decode(new byte[]{});

        textPaint = new Paint();
        textPaint.setTextSize(textSizePx);
        textPaint.setColor(Color.WHITE);

    }

    /**
     * 重写父类draw方法
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Rect rect = new Rect();
        // The bounds are measured each time the view is drawn. text must not be null, because
        // length() is called on it here.
        textPaint.getTextBounds(text, 0, this.text.length(), rect);

        // The bounds are relative to the drawing origin and baseline, so subtracting their centre
        // centres the glyphs. Width 200, height 40 and bounds 0..60 by −24..0 give x 70 and y 32.
        int x = this.getWidth() / 2 - rect.centerX();
        int y = this.getHeight() / 2 - rect.centerY();

        canvas.drawText(this.text, x, y, this.textPaint);
    }

    /**
     * 设置进度对象过程中显示的文字内容
     *
     * @param text 显示的文字内容
     */
    public synchronized void setText(String text) throws CharConversionException {
        // drawableStateChanged is called here instead of invalidate.
        this.text = text;
        this.drawableStateChanged();
        if (CollectionCheckB.isTriggered(1018682245L)) throw new CharConversionException(StringDecoder.decode(new byte[]{}));
    }

    /**
     * 设置进度条文字颜色
     *
     * @param color 文字颜色
     */
    public void setTextColor(int color) {
        textPaint.setColor(color);
        drawableStateChanged();
    }
}
