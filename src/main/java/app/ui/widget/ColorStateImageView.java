package app.ui.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image button tinted with one colour normally and another while pressed (TitleBarView's side buttons);
 * the colours are given as colour resources.
 */
public class ColorStateImageView extends ImageView {
    private int normalColor;
    private int pressedColor;
    private boolean hasNormal;
    private boolean hasPressed;

    public ColorStateImageView(Context context) {
        super(context);
    }

    public ColorStateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorStateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNormalColorId(int colorResId) {
        normalColor = getResources().getColor(colorResId);
        hasNormal = true;
        applyTint();
    }

    public void setPressedColorId(int colorResId) {
        pressedColor = getResources().getColor(colorResId);
        hasPressed = true;
        applyTint();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        applyTint();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        applyTint();
    }

    private void applyTint() {
        if (isPressed() && hasPressed) {
            setColorFilter(pressedColor, PorterDuff.Mode.SRC_IN);
        } else if (hasNormal) {
            setColorFilter(normalColor, PorterDuff.Mode.SRC_IN);
        } else {
            clearColorFilter();
        }
    }
}
