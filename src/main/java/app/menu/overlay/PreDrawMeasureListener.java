package app.menu.overlay;

import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewTreeObserver;

/** Once the overlay menu's ad slot is laid out, notes where it lies on screen for the ad (then stops listening). */
class PreDrawMeasureListener implements GLViewTreeObserver.OnPreDrawListener {

    final OverlayMenu menu;
    final GLView child;

    PreDrawMeasureListener(OverlayMenu menu, GLView child) {
        this.menu = menu;
        this.child = child;
    }

    @Override
    public boolean onPreDraw() {
        if (child.getWidth() <= 0 || child.getHeight() <= 0) {
            return true; // not laid out yet
        }
        child.getViewTreeObserver().removeOnPreDrawListener(this);
        int[] location = new int[2];
        child.getLocationOnScreen(location);
        menu.itemHolder.setData(new ItemBounds(location[0], location[1], child.getWidth(), child.getHeight()));
        return true;
    }
}
