package com.king.launcher;

import android.content.Context;
import android.util.AttributeSet;

import com.sys.gl.widget.GLImageView;

/**
 * One dot of the page indicator: shows its primary icon, or its secondary one while its page is
 * the current one (or always, for the page at the selected index).
 */
public class PageItemView extends GLImageView {

    private int primaryIcon;
    private int secondaryIcon;
    private int selectedIndex = -1;
    private boolean selected;

    public PageItemView(Context context) {
        super(context);
    }

    public PageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Sets the icons; {@code selectedIndex} 0 shows the secondary icon whatever the page. */
    public void setIcons(int primary, int secondary, int selectedIndex) {
        this.primaryIcon = primary;
        this.secondaryIcon = secondary;
        this.selectedIndex = selectedIndex;
        updateIcon(false);
    }

    public void setIconPair(int primary, int secondary) {
        setIcons(primary, secondary, -1);
    }

    public void markSelected(boolean animate) {
        selected = true;
        updateIcon(animate);
    }

    public void markUnselected(boolean animate) {
        selected = false;
        updateIcon(animate);
    }

    public boolean isMarkedSelected() {
        return selected;
    }

    private void updateIcon(boolean animate) {
        int icon = selected || selectedIndex == 0 ? secondaryIcon : primaryIcon;
        if (icon != 0) {
            setImageResource(icon);
        }
        if (animate) {
            setAlpha(0.5f);
            animate().alpha(1f).setDuration(150).start();
        }
    }
}
