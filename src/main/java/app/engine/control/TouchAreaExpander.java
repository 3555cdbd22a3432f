/*
 * Grows a button's touch target by 100 pixels on every side and installs the larger area as a
 * TouchDelegate on the button's parent.
 */
package app.engine.control;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageButton;

class TouchAreaExpander implements Runnable {

    final ImageContainer     owner;
    final ImageButton buttonView;

    TouchAreaExpander(ImageContainer owner, ImageButton buttonView) {
        this.owner      = owner;
        this.buttonView = buttonView;
    }

    @Override
    public void run() {
        Rect touchArea = new Rect();
        // getHitRect gives the button's bounds in its parent's coordinates, so this must run after
        // layout; for example, a 0,0 to 48,48 button becomes -100,-100 to 148,148.
        buttonView.getHitRect(touchArea);

        touchArea.top    -= 100;
        touchArea.bottom += 100;
        touchArea.left   -= 100;
        touchArea.right  += 100;

        TouchDelegate delegate = new TouchDelegate(touchArea, buttonView);
        // The cast requires the parent to be a View, and setTouchDelegate replaces any delegate
        // the parent held before.
        View parent = (View) buttonView.getParent();
        parent.setTouchDelegate(delegate);
    }
}
