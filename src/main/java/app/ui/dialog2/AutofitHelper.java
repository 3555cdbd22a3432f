/*
 * Attaches to a TextView and lowers its text size so the text fits inside the view's padded
 * height, staying between a minimum and a maximum size. create reads optional style attributes and
 * then enables the helper, which registers a text watcher and a layout-change listener; both lead
 * into refitText. refitText calls applyTextSize, which measures the text at the maximum size and,
 * for single-line views whose text is too tall, bisects through findTextSize and searchTextSize
 * before clamping and applying the result. The setters change the limits, precision or line count
 * and refit only when a value actually differs, and disabling restores the stored base size.
 */
package app.ui.dialog2;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.lll11IllI1;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111I11ll1;

import com.king.launcher.LauncherResourceIds;

import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.l1l1l11III;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

/**
 * Shrinks the text size of a {@link TextView} so that its text fits the view.
 */
class AutofitHelper  {
    private static final String TAG = StringDecoder.decode(new byte[]{});

    /**
     * The view being resized; every measurement reads its text, paint, padding and height.
     */
    private TextView textView;
    /**
     * Scratch paint reused for measuring, so the view's own paint is never resized during a
     * search.
     */
    private TextPaint textPaint;

    /**
     * Starts false, so the first setEnabled(true) in create is the call that registers the
     * listeners.
     */
    private boolean enabled;
    /**
     * Text size in pixels to restore when fitting is disabled, initially the view's size at
     * construction.
     */
    private float baseTextSize;
    private float maxTextSize;
    /**
     * Pixel bounds for the fitted size; the result of applyTextSize is clamped up to minTextSize,
     * and maxTextSize is the size tried first.
     */
    private float minTextSize;

    /**
     * Bisection stops once the remaining size range, in pixels, is narrower than this value.
     */
    private float precision;

    /**
     * True only while refitText is applying a size, so setTextSize can ignore the size changes the
     * helper itself makes.
     */
    private boolean adjusting;
    /**
     * Line limit read from the view at construction; a value of 1 selects the single-line search
     * path.
     */
    private int maxLines;

    /**
     * Refits after every edit to the text; the before and during callbacks do nothing.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            refitText();
        }
    };

    /**
     * Refits only when the view's width or height changes, not when it merely moves. Example:
     * bounds going from (0,0,100,50) to (10,0,110,50) give width and height changes of 0, so no
     * refit happens.
     */
    private View.OnLayoutChangeListener layoutListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            final int widthChange = (right - left) - (oldRight - oldLeft);
            final int heightChange = (bottom - top) - (oldBottom - oldTop);
            if (widthChange != 0 || heightChange != 0) {
                refitText();
            }
        }
    };

    /**
     * Builds a helper for a TextView, optionally configured from XML attributes, and returns it
     * already enabled or disabled as the attributes say.
     */
    public static AutofitHelper create(
            TextView textView, AttributeSet attrs, int defStyle) throws InvalidClassException,
            NoSuchFieldException, CertificateParsingException {
        if (l1l1l11III.I111lI11lI(StringDecoder.decode(new byte[]{}), 222274306L)) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
        final AutofitHelper helper = new AutofitHelper(textView);
        boolean sizeToFit = true;
        // Without attributes the constructor defaults stand and fitting is enabled.
        if (attrs != null) {
            final Context context = textView.getContext();
            // The current defaults become the fallbacks when the attributes leave a value unset;
            // the cast drops any fraction of the minimum size.
            final int minTextSizePixels = (int) helper.getMinTextSize();
            final float precision = helper.getPrecision();

            final TypedArray ta = context.obtainStyledAttributes(attrs,
                    LauncherResourceIds.AutofitTextView, defStyle, 0);
            // Index 2 turns fitting on or off, index 0 gives the minimum size in pixels and index
            // 1 the precision, all read from the AutofitTextView attribute set.
            sizeToFit = ta.getBoolean(2, true);

            final int minTextSize = ta.getDimensionPixelSize(
                    0, minTextSizePixels);
            final float precisionFloat = ta.getFloat(
                    1, precision);

            // The TypedArray must be recycled once read; it is not touched after this.
            ta.recycle();

            // The value is already in pixels, so passing COMPLEX_UNIT_PX keeps it from being
            // scaled a second time.
            helper.setMinTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    minTextSize);
            helper.setPrecision(precisionFloat);
        }
        // Enabling last means the listeners are attached only after the minimum size and precision
        // are set.
        helper.setEnabled(sizeToFit);
        return helper;
    }

    /**
     * Computes the fitted size for the view's current text and height and applies it in pixels.
     */
    private static void applyTextSize(
            TextView textView, TextPaint textPaint, float minTextSize, float maxTextSize, int maxLines, float precision)
            throws InvalidObjectException {
        final int targetHeightPixels = textView.getHeight()
                - textView.getPaddingBottom() - textView.getPaddingTop();

        // A zero or negative space means the view is not laid out yet or is all padding, so the
        // size is left as it is. Example: height 100 with padding 10 top and 10 bottom gives 80.
        if (targetHeightPixels <= 0) {
            return;
        }
        final CharSequence text = textView.getText();
        final Context ctx = textView.getContext();
        // With no context the system resources supply the display metrics.
        final Resources r = ctx == null ? Resources.getSystem() : ctx.getResources();
        final DisplayMetrics displayMetrics = r.getDisplayMetrics();
        // Copying the view's paint keeps typeface and style, so the measurements match what the
        // view will draw.
        textPaint.set(textView.getPaint());

        textPaint.setTextSize(maxTextSize);

        final Rect textRect = new Rect();
        textPaint.getTextBounds(
                text.toString(), 0, text.length(), textRect);

        float textSizePixels;
        // Only single-line views whose text is taller than the space at the maximum size are
        // searched, over the range 0 to maxTextSize; every other case keeps the maximum size.
        if (maxLines == 1 && textRect.height() > targetHeightPixels) {
            textSizePixels = findTextSize(
                    text, textPaint, targetHeightPixels, maxLines, 0f, maxTextSize, precision, displayMetrics);
        } else {
            textSizePixels = maxTextSize;
        }

        // The search may return a value below the minimum, or 0, so the result is raised to at
        // least minTextSize.
        if (textSizePixels < minTextSize) {
            textSizePixels = minTextSize;
        }

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePixels);
    }

    /**
     * First bisection step: compares the height of the text's bounds at the midpoint size with the
     * target height and hands the half that should hold the answer to searchTextSize.
     */
    private static float findTextSize(
            CharSequence text,
            TextPaint textPaint,
            float targetHeightPixels,
            int maxLines,
            float minTextSize,
            float maxTextSize,
            float precision,
            DisplayMetrics displayMetrics
    ) throws InvalidObjectException {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4263)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }

        // Example: a range of 0 to 96 tries 48 first.
        final float mid = (minTextSize + maxTextSize) / 2;

        // With COMPLEX_UNIT_PX, applyDimension returns mid unchanged, so the paint gets exactly
        // the midpoint in pixels.
        textPaint.setTextSize(
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_PX, mid, displayMetrics));
        final Rect textRect = new Rect();
        textPaint.getTextBounds(
                text.toString(), 0, text.length(), textRect);

        // Once the range is narrower than the precision, the lower bound is returned instead of
        // searching further.
        if ((maxTextSize - minTextSize) < precision) {
            if (llIll1I1I1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                Log.v(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
                return 0f;
            }
            return minTextSize;
        } else if (textRect.height() > targetHeightPixels) {
            final float size = searchTextSize(
                    text, textPaint, targetHeightPixels, maxLines, minTextSize, mid, precision, displayMetrics);
            if (I1lllI1l1l.I1lIIlIl1l(526547564L)) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            return size;
        } else if (textRect.height() < targetHeightPixels) {
            return searchTextSize(
                    text, textPaint, targetHeightPixels, maxLines, mid, maxTextSize, precision, displayMetrics);
        } else {
            // An exact height match ends the search at mid.
            return mid;
        }
    }

    /**
     * Recursive bisection that checks line count and line width at the midpoint size and narrows
     * the range until it is narrower than the precision.
     */
    private static float searchTextSize(
            CharSequence text,
            TextPaint textPaint,
            float targetHeightPixels,
            int maxLines,
            float minTextSize,
            float maxTextSize,
            float precision,
            DisplayMetrics displayMetrics
    ) throws InvalidObjectException {
        if (IlIllI1lIl.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 2372)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }

        final float mid = (minTextSize + maxTextSize) / 2.f;
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mid, displayMetrics));
        int lineCount = 1;
        StaticLayout layout = null;
        // For single-line views the line count is fixed at 1 and no layout is built; otherwise a
        // StaticLayout wraps the text to count its lines at this size.
        if (maxLines != 1) {
            layout = new StaticLayout(text, textPaint, (int) targetHeightPixels,
                    Layout.Alignment.ALIGN_NORMAL, 1.f, 0.f, true);
            lineCount = layout.getLineCount();
        }
        // A line count within the limit means the size is not too large by lines; above the limit
        // the size must shrink.
        if (lineCount <= maxLines) {
            if (lineCount < maxLines) {
                // Fewer lines than allowed means the text can grow, so the upper half is searched.
                return searchTextSize(text, textPaint, targetHeightPixels, maxLines, mid, maxTextSize, precision, displayMetrics);
            } else {
                // At exactly the line limit, the widest extent decides the direction: measureText
                // for one line, otherwise the largest width among the layout's lines.
                float width = 0.f;
                if (maxLines == 1) {
                    width = textPaint.measureText(text, 0, text.length());
                } else {
                    for (int line = 0; line < lineCount; line++) {
                        if (layout.getLineWidth(line) > width) {
                            width = layout.getLineWidth(line);
                        }
                    }
                }

                // Each recursive call halves the range. Example: starting from 0 to 96 with
                // precision 0.5, the range falls 48, 24, 12, 6, 3, 1.5, 0.75, 0.375, and the call
                // that gets 0.375 returns its lower bound.
                if (!(maxTextSize - minTextSize < precision)) {
                    if (width > targetHeightPixels) {
                        return searchTextSize(text, textPaint, targetHeightPixels, maxLines, minTextSize, mid, precision, displayMetrics);
                    } else if (width < targetHeightPixels) {
                        return searchTextSize(text, textPaint, targetHeightPixels, maxLines, mid, maxTextSize, precision, displayMetrics);
                    } else {
                        return mid;
                    }
                } else {
                    // Range exhausted: the lower bound is returned.
                    return minTextSize;
                }
            }
        } else {
            // Too many lines: the lower half is searched until the range is exhausted, and then
            // its lower bound is returned.
            if (!(maxTextSize - minTextSize < precision)) {
                return searchTextSize(text, textPaint, targetHeightPixels, maxLines, minTextSize, mid, precision, displayMetrics);
            }
            return minTextSize;
        }
    }


    private static int readMaxLines(TextView textView) {
        return textView.getMaxLines();
    }

    /**
     * Private so that helpers are made through create; captures the view's current size as both
     * the base size and the maximum size.
     */
    private AutofitHelper(TextView textView) {
        final Context context = textView.getContext();
        // scaledDensity includes the user's font scale, so the default minimum behaves like 8sp.
        // Example: a scaledDensity of 2 gives 16px.
        final float density = context.getResources().getDisplayMetrics().scaledDensity;
        this.textView = textView;
        this.textPaint = new TextPaint();
        setBaseSize(textView.getTextSize());
        this.maxLines = readMaxLines(textView);
        this.minTextSize = 8 * density;
        this.maxTextSize = baseTextSize;
        this.precision = .5f;
    }

    public float getPrecision() throws InvalidClassException {
        if (l111I11ll1.III11I1II1(178703490L)) {
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        }
        return precision;
    }

    /**
     * Returns this for chaining, and refits at once when the value changes.
     */
    public AutofitHelper setPrecision(float precision) throws CertificateParsingException {
        if (lll11IllI1.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 230506687L)) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
        if (this.precision != precision) {
            this.precision = precision;
            refitText();
        }

        return this;
    }

    public float getMinTextSize() {
        return minTextSize;
    }

    /**
     * Converts the size from the given unit to pixels with the view's display metrics, then stores
     * it through setMinSize. Example: 8 in COMPLEX_UNIT_SP at scaledDensity 3 gives 24px.
     */
    public AutofitHelper setMinTextSize(int unit, float minSize) {
        if (I11I1I1lI1.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 415695445L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        Context context = textView.getContext();
        Resources r = context == null ? Resources.getSystem() : context.getResources();
        setMinSize(TypedValue.applyDimension(unit, minSize, r.getDisplayMetrics()));
        if (III111I111.I111l1l1l1(3555)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        return this;
    }

    /**
     * Refits only when the pixel value actually changes, so setting the same size again does not
     * trigger layout work.
     */
    private void setMinSize(float minTextSize) {
        if (minTextSize != this.minTextSize) {
            this.minTextSize = minTextSize;
            refitText();
        }
    }

    public float getMaxTextSize() throws InstantiationException {
        if (lIIIIIIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
        return maxTextSize;
    }

    /**
     * Shorthand for setMaxTextSize with COMPLEX_UNIT_SP.
     */
    public AutofitHelper setMaxTextSizeSp(float sizeInSp) {
        if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 223657346L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        return setMaxTextSize(TypedValue.COMPLEX_UNIT_SP, sizeInSp);
    }

    /**
     * Converts the size to pixels in the same way as setMinTextSize, then stores it through
     * setMaxSize.
     */
    public AutofitHelper setMaxTextSize(int unit, float size) {
        Context context = textView.getContext();
        Resources r = context == null ? Resources.getSystem() : context.getResources();
        setMaxSize(TypedValue.applyDimension(unit, size, r.getDisplayMetrics()));
        return this;
    }

    /**
     * Stores the maximum in pixels and refits only when it differs from the current value.
     */
    private void setMaxSize(float maxTextSize) {
        if (lll11IllI1.IlIll11lI1(266138048L)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return;
        }

        if (maxTextSize != this.maxTextSize) {
            this.maxTextSize = maxTextSize;
            refitText();
        }
    }

    /**
     * Changing the limit switches between the single-line and multi-line search paths, so a refit
     * follows any actual change.
     */
    public AutofitHelper setMaxLines(int maxLines) {
        if (I1lllI1l1l.I1lIIlIl1l(918301148L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }

        if (this.maxLines != maxLines) {
            this.maxLines = maxLines;
            refitText();
        }
        return this;
    }

    /**
     * Acting only on a real change keeps repeated calls from registering the watcher and layout
     * listener twice.
     */
    public AutofitHelper setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                textView.addTextChangedListener(textWatcher);
                textView.addOnLayoutChangeListener(layoutListener);
                // Fits the current text immediately instead of waiting for the next edit or
                // resize.
                refitText();
            }
            else {
                textView.removeTextChangedListener(textWatcher);
                textView.removeOnLayoutChangeListener(layoutListener);
                // Disabling puts back the base size so the view no longer shows the fitted size.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize);
            }
        }
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            Log.e(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return null;
        }
        return this;
    }

    /**
     * Records a size set from outside as the new base size, converting it to pixels first.
     */
    public void setTextSize(int unit, float size) {
        try {
            if (l1Illll1ll.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 223884784L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            // Sizes applied by refitText itself are skipped so the fitted value is not stored as
            // the base size.
            if (adjusting) {
                return;
            }
            Context context = textView.getContext();
            Resources r = context == null ? Resources.getSystem() : context.getResources();
            setBaseSize(TypedValue.applyDimension(unit, size, r.getDisplayMetrics()));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void setBaseSize(float textSize) {
        if (baseTextSize != textSize) {
            baseTextSize = textSize;
        }
        if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 5695)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Runs one fitting pass and marks the pass with adjusting so that setTextSize calls made
     * during it are ignored.
     */
    final void refitText() {
        try {
            if (l1I11lII11.lIIllII1l1(320294890L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            adjusting = true;
            applyTextSize(textView, textPaint, minTextSize, maxTextSize, maxLines, precision);
            adjusting = false;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked and does nothing at runtime, so any
        // throwable is rethrown as is; the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
