/*
 * PopupWindow set up as a dismissable dropdown. The main constructor makes it touchable and
 * closable by outside touches, with no background of its own. It attaches OutsideTouchDismisser
 * and PopupKeyListener to the content view. isTouchInside gives the touch handler a bounds test in
 * the parent's coordinates.
 */
package app.ui.dialog;

import ads.nativecore.StyleIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public class DropdownPopup extends PopupWindow {
    boolean dismissing;

    public DropdownPopup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.dismissing = false;
    }

    public DropdownPopup(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
        this.dismissing = false;
        setBackgroundDrawable(null);
        // Mode 1 is PopupWindow.INPUT_METHOD_NEEDED.
        setInputMethodMode(1);
        setTouchable(true);
        setOutsideTouchable(true);
        // Focusable-in-touch-mode lets the content view receive key events, which PopupKeyListener
        // needs for BACK and MENU.
        contentView.setFocusableInTouchMode(true);
        setTouchAndKeyListener(contentView);
        setAnimationStyle(StyleIds.menushow);
        // Pushes the settings made above to the window if it is already showing.
        update();
    }

    public DropdownPopup() {
        this(null, 0, 0);
    }

    public DropdownPopup(View contentView, int width, int height) {
        this(contentView, width, height, false);
    }

    private void setTouchAndKeyListener(View popupContentView) {
        popupContentView.setOnTouchListener(new OutsideTouchDismisser(this, popupContentView));
        popupContentView.setOnKeyListener(new PopupKeyListener(this));
    }

    /**
     * Bounds are exclusive on all sides. Example: for a view with left 0 and right 100, x 0 or 100
     * is outside, and x 50 is inside if y also passes.
     */
    final boolean isTouchInside(float x, float y, View view) {
        int left = view.getLeft();
        int right = view.getRight();
        int top = view.getTop();
        int bottom = view.getBottom();
        return left < x && right > x && top < y && bottom > y;
    }
}
