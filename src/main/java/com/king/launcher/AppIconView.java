package com.king.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import com.sys.gl.widget.GLTextView;

/** An app's icon with its name under it, at the desktop's icon size (the recent apps list). */
public class AppIconView extends GLTextView {

    public AppIconView(Context context) {
        this(context, null);
    }

    public AppIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setSingleLine(true);
    }

    /** Drops the icon and the name shown before (the view is reused for another app). */
    public void resetIcon() {
        setCompoundDrawables(null, null, null, null);
        setText(null);
    }

    public void setIconTitle(CharSequence title) {
        setText(title);
    }

    public void setTitleColor(int color) {
        setTextColor(color);
    }

    /** Puts the drawables around the name, each scaled to the desktop's icon size. */
    public void setIconDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        setCompoundDrawables(sized(left), sized(top), sized(right), sized(bottom));
    }

    /** Redraws the icon after a change. */
    public void refreshIcon() {
        invalidate();
    }

    private static Drawable sized(Drawable drawable) {
        if (drawable != null) {
            int size = LayoutSizeManager.getInstance().getIconSize();
            drawable.setBounds(0, 0, size, size);
        }
        return drawable;
    }
}
