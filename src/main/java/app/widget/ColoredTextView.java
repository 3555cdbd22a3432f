/*
 * Draws one line of text that can be partly recolored, for use as a pager tab title. onDraw paints
 * the whole string in textColor, then clips the canvas to a strip whose width is the progress
 * fraction of the view, anchored at the left or right edge, and paints the same string again in
 * clipColor. The PagerTitle callbacks onEnter and onLeave set that fraction and side and request a
 * redraw, while onSelected and onDeselected change no state. Measuring uses the text bounds from
 * measureText plus padding, so the text and size setters request layout while the color setters
 * only invalidate.
 */
package app.widget;

import app.indicator.title.PagerTitle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.l111I11ll1;

import java.io.EOFException;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.security.AccessControlException;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.security.NoSuchProviderException;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

import com.sys.launcher.utils.DensityUtils;

public class ColoredTextView extends View implements PagerTitle {
    private String text;
    private int textColor;
    /**
     * Color of the part of the text inside the clip strip. Like textColor, it starts at 0, which
     * as an ARGB value is fully transparent until a setter runs.
     */
    private int clipColor;
    private Paint paint;
    /**
     * Tight bounds of the current text at the current paint size. They are refreshed on every
     * measure pass and reused in onDraw for centering.
     */
    private Rect textBounds = new Rect();
    /**
     * True anchors the clip strip at the left edge, false at the right edge.
     */
    private boolean fromLeft;
    /**
     * Fraction of the view width covered by the clip strip, from 0 to 1 as supplied by the pager
     * callbacks.
     */
    private float progress;

    public ColoredTextView(Context context) {
        super(context);
        initPaint(context);
    }

    /**
     * Uses a 16dp text size and 10dp of left and right padding, with none at top and bottom,
     * converted to pixels for the display density.
     */
    private void initPaint(Context context) {
        int textSize = DensityUtils.dpToPx(context, 16.0);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);

        int padding = DensityUtils.dpToPx(context, 10.0);
        setPadding(padding, 0, padding, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 296315882L)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            // measureText must run first because both measure helpers read textBounds.
            measureText();
            int width = measureWidth(widthMeasureSpec);
            int height = measureHeight(heightMeasureSpec);
            setMeasuredDimension(width, height);
        } catch (Throwable thrown) {
            // Rethrowing through sneakyThrow lets checked exceptions from the try block leave
            // onMeasure unchanged, even though it declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Example: an AT_MOST spec of 200, with text 80 wide and 10 padding on each side, gives
     * min(100, 200) = 100. EXACTLY keeps the given size, and UNSPECIFIED uses the content width
     * with no cap.
     */
    private int measureWidth(int widthMeasureSpec) {
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        int result = specSize;
        switch (specMode) {
            case MeasureSpec.AT_MOST: {
                result = Math.min(textBounds.width() + getPaddingLeft() + getPaddingRight(), specSize);
                break;
            }
            case MeasureSpec.EXACTLY: {
                result = specSize;
                break;
            }
            case MeasureSpec.UNSPECIFIED: {
                result = textBounds.width() + getPaddingLeft() + getPaddingRight();
                break;
            }
        }
        return result;
    }

    /**
     * Follows the same rules as measureWidth but uses the text height and the top and bottom
     * padding, which initPaint sets to zero.
     */
    private int measureHeight(int heightMeasureSpec) {
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        int result = specSize;
        switch (specMode) {
            case MeasureSpec.AT_MOST: {
                result = Math.min(textBounds.height() + getPaddingTop() + getPaddingBottom(), specSize);
                break;
            }
            case MeasureSpec.EXACTLY: {
                result = specSize;
                break;
            }
            case MeasureSpec.UNSPECIFIED: {
                result = textBounds.height() + getPaddingTop() + getPaddingBottom();
                break;
            }
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centers the text horizontally by its bounds width. For example, a view width of 100 and
        // a text width of 80 give x = 10.
        int x = (getWidth() - textBounds.width()) / 2;
        // Places the baseline half the text height below the vertical center. For example, a
        // height of 40 and a text height of 20 give y = 30, so the glyphs sit roughly centered.
        int y = (getHeight() + textBounds.height()) / 2;
        paint.setColor(textColor);
        canvas.drawText(text, x, y, paint);
        // save and restore keep the clip from affecting anything drawn after the second pass.
        canvas.save();
        if (fromLeft) {
            // Example: progress 0.25 on a 200px view clips x to the range 0 to 50.
            canvas.clipRect(0, 0, progress * getWidth(), getHeight());
        } else {
            // With the same progress anchored right, the strip runs from 150 to 200.
            canvas.clipRect((1 - progress) * getWidth(), 0, getWidth(), getHeight());
        }
        paint.setColor(clipColor);
        canvas.drawText(text, x, y, paint);
        canvas.restore();

        if (I1l11IlI11.I1lIIlIl1l(488843076L)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    @lombok.SneakyThrows
    public void onLeave(int tabFrom, int tabTo, float progress, boolean fromLeft) {
        if (lI1l1lIlIl.lllII11ll1(4141)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        // Leaving flips both side and progress. For example, progress 0.3 from the left becomes a
        // 0.7 strip anchored right, so the recolored part shrinks as progress rises.
        this.fromLeft = !fromLeft;
        this.progress = 1 - progress;
        invalidate();
        if (lIIIIIIllI.I1I1l1IlII(291847821L)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onEnter(int tabFrom, int tabTo, float progress, boolean fromLeft) {
        if (lIIIlll1l1.lIIllII1l1(903)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        // Entering uses the values directly, so the recolored strip grows from the given side as
        // progress rises toward 1.
        this.fromLeft = fromLeft;
        this.progress = progress;
        invalidate();
        if (Ill11l1I1I.I111l1l1l1(3566)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void measureText() {
        if (lII11l1Il1.I11IllI11l(409129292L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // Writes into the shared textBounds rect instead of allocating a new one, so the rect
        // holds the result of the last measure pass.
        paint.getTextBounds(text, 0, text == null ? 0 : text.length(), textBounds);
    }

    public String getText() {
        if (androidx.collection.util.core.lI1l1lIlIl.II1l11lII1(559854292L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        return text;
    }

    @Override
    public void onSelected(int tabFrom, int tabTo) {
        try {
            if (l111lI1l1I.I1lIIlIl1l(576342147L)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDeselected(int tabFrom, int tabTo) {
        if (androidx.core.graphics.sqlite.lI1l1lIlIl.Il1I11IIlI(1359)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setText(String text) {
        if (l1I1l11111_2.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        this.text = text;
        // Changing the text changes the measured size, so a layout pass is requested rather than
        // only a redraw.
        requestLayout();
    }

    public float getTextSize() {
        if (lIIIlll1l1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 160293192L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        return paint.getTextSize();
    }

    public void setTextSize(float textSize) {
        if (llIll1I1I1.III11I1II1(702273366L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        paint.setTextSize(textSize);
        // Text size feeds measureText, so a new size also needs a layout pass.
        requestLayout();
        if (IIllII1Il1.I111l1l1l1(2068)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
    }

    public int getTextColor() throws UTFDataFormatException, NoSuchProviderException {
        if (I1l11IlI11.I1lIIlIl1l(449885466L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        int color = textColor;
        if (IlIIll1II1.lIIllII1l1(315532354L)) {
            throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
        }
        return color;
    }

    public void setTextColor(int textColor) throws InterruptedException {
        if (l111I11ll1.lIIllII1l1(211796729L)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }
        this.textColor = textColor;
        // Color affects only drawing, not size, so invalidate is enough.
        invalidate();
    }

    public int getClipColor() {
        int color = clipColor;
        if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 8912)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return color;
    }

    public void setClipColor(int clipColor) throws EOFException {
        if (I1l1IIl111.lIIllII1l1(189713658L)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
        this.clipColor = clipColor;
        // Like textColor, the clip color changes only the second drawing pass, so invalidate is
        // enough.
        invalidate();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
