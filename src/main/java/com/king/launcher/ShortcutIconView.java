package com.king.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * A shortcut's icon on the desktop, in a folder or in a list: an {@link AppItemView} (icon over
 * label). While it is laid out and visible it reports, at most once a day, that the desktop's
 * icons were seen ({@link LayoutVisibilityListener}).
 */
public class ShortcutIconView extends AppItemView {

    /** When the daily "icons seen" report was last sent. */
    static long lastCheckMillis;

    public ShortcutIconView(Context context) {
        this(context, null);
    }

    public ShortcutIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortcutIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutVisibilityListener(this));
    }

    /** The icon's drawables, left, top, right, bottom; the icon itself is the top one. */
    public Drawable[] getIconDrawables() {
        return getCompoundDrawables();
    }
}
