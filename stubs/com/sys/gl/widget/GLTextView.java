/** Stand-in for the GL view toolkit's text view: keeps its text, colours, size, typeface and compound drawables; draws nothing. */
package com.sys.gl.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.sys.gl.view.GLView;

public class GLTextView extends GLView {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private CharSequence text = "";
    private int textColor = 0xff000000;
    private float textSize;
    private Typeface typeface;
    private int gravity;
    private boolean singleLine;
    private int maxWidth = Integer.MAX_VALUE;
    private int minWidth;
    private int minHeight;
    private float shadowRadius;
    private float shadowDx;
    private float shadowDy;
    private int shadowColor;
    private final Drawable[] compoundDrawables = new Drawable[4];

    public GLTextView(Context context) {
        this(context, null, 0);
    }

    public GLTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GLTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        if (attrs != null) {
            int res = attrs.getAttributeResourceValue(ANDROID, "text", 0);
            if (res != 0) {
                text = context.getResources().getText(res);
            } else if (attrs.getAttributeValue(ANDROID, "text") != null) {
                text = attrs.getAttributeValue(ANDROID, "text");
            }
            gravity = attrs.getAttributeIntValue(ANDROID, "gravity", 0);
            int color = attrs.getAttributeResourceValue(ANDROID, "textColor", 0);
            textColor = color != 0 ? context.getColor(color) : attrs.getAttributeIntValue(ANDROID, "textColor", textColor);
        }
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    public void setText(int resId) {
        setText(getContext().getResources().getText(resId));
    }

    public int getCurrentTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setTextSize(int unit, float size) {
        textSize = TypedValue.applyDimension(unit, size, getContext().getResources().getDisplayMetrics());
        requestLayout();
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        requestLayout();
    }

    public void setTypeface(Typeface typeface, int style) {
        setTypeface(typeface == null ? Typeface.defaultFromStyle(style) : Typeface.create(typeface, style));
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        requestLayout();
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
        requestLayout();
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
        requestLayout();
    }

    public void setShadowLayer(float radius, float dx, float dy, int color) {
        shadowRadius = radius;
        shadowDx = dx;
        shadowDy = dy;
        shadowColor = color;
        invalidate();
    }

    public void setSingleLine() {
        setSingleLine(true);
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
        requestLayout();
    }

    public Drawable[] getCompoundDrawables() {
        return compoundDrawables.clone();
    }

    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        compoundDrawables[0] = left;
        compoundDrawables[1] = top;
        compoundDrawables[2] = right;
        compoundDrawables[3] = bottom;
        requestLayout();
    }

    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        for (Drawable drawable : new Drawable[] {left, top, right, bottom}) {
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
        }
        setCompoundDrawables(left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        android.text.TextPaint paint = new android.text.TextPaint();
        paint.setTextSize(textSize);
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        int width = (int) Math.ceil(paint.measureText(text, 0, text.length())) + getPaddingLeft() + getPaddingRight();
        android.graphics.Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        int height = metrics.descent - metrics.ascent + getPaddingTop() + getPaddingBottom();
        width = Math.min(maxWidth, Math.max(width, Math.max(minWidth, getSuggestedMinimumWidth())));
        height = Math.max(height, Math.max(minHeight, getSuggestedMinimumHeight()));
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }
}
