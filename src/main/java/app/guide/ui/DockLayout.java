/*
 * A LinearLayout that takes every touch for itself and enlarges whichever direct child lies under
 * the finger. The child returns to normal size when the finger moves off it or lifts. Touches flow
 * through onInterceptTouchEvent, onTouchEvent and updatePressedView to findChildAt, which share
 * pressedView and a reused childRect. Separately, onFinishInflate looks up four items by id, and
 * setFocusLevel later dims or restores them, so setFocusLevel must not be called before inflation
 * finishes.
 */
package app.guide.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.l1II111l1I;
import androidx.loader.content.drawable.I1l11IlI11;

import com.launcher.light.theme3d.R;

import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

class DockLayout extends LinearLayout {
    /**
     * The child currently scaled up to 1.2x, or null when none is pressed. Only the touch handling
     * changes it.
     */
    private View pressedView;
    private View firstItem;
    private View secondItem;
    private View thirdItem;
    private View fourthItem;
    /**
     * Scratch rectangle reused by findChildAt, so hit testing allocates nothing per event.
     */
    private Rect childRect;

    public DockLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.childRect = new Rect();
    }

    /**
     * Levels above 1 dim only the first item to 0.5. Level 1 shows all four at full alpha. Zero or
     * any negative level dims all four. Example: level 3 gives alphas 0.5, 1, 1, 1. A null item
     * from inflation makes this throw NullPointerException.
     */
    public void setFocusLevel(int level) throws InterruptedException {
        if (l1II111l1I.I11IllI11l(6267)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }
        if (level > 1) {
            this.firstItem.setAlpha(0.5f);
            this.secondItem.setAlpha(1.0f);
            this.thirdItem.setAlpha(1.0f);
            this.fourthItem.setAlpha(1.0f);
            return;
        }
        if (level == 1) {
            this.firstItem.setAlpha(1.0f);
            this.secondItem.setAlpha(1.0f);
            this.thirdItem.setAlpha(1.0f);
            this.fourthItem.setAlpha(1.0f);
            return;
        }
        this.firstItem.setAlpha(0.5f);
        this.secondItem.setAlpha(0.5f);
        this.thirdItem.setAlpha(0.5f);
        this.fourthItem.setAlpha(0.5f);
    }

    @Override
    protected void onFinishInflate() {
        try {
            super.onFinishInflate();
            // These ids are searched in this layout's own hierarchy; an id not found leaves its
            // field null.
            this.firstItem = this.findViewById(R.id.a1l);
            this.secondItem = this.findViewById(R.id.a0u);
            this.thirdItem = this.findViewById(R.id.a1_);
            this.fourthItem = this.findViewById(R.id.a19);
            if (I1l11IlI11.I1lIIlIl1l(529555502L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Children never receive touches; the layout handles them itself
    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        try {
            if (l1l1l11III.Il1IllI1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            // Returning true intercepts every event, ACTION_DOWN included, so this layout's
            // onTouchEvent receives the whole gesture.
            return true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        switch (action) {
            // Down and move share updatePressedView, so sliding along the layout hands the
            // enlargement from one child to the next.
            case MotionEvent.ACTION_DOWN: {
                this.updatePressedView(x, y);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                this.updatePressedView(x, y);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // An up or cancel with nothing pressed, such as a touch that stayed over a gap
                // between children, does nothing.
                if (this.pressedView == null) break;
                this.pressedView.animate().scaleX(1.0f).scaleY(1.0f).start();
                this.pressedView = null;
                break;
            }
        }
        // Every event is reported as handled, so the layout keeps receiving the rest of the
        // gesture.
        return true;
    }

    // Enlarges the child under the touch point and restores the previous one
    private void updatePressedView(float x, float y) {
        View view = this.findChildAt((int)x, (int)y);
        // Animations start only when the child under the finger changes. Repeated moves over the
        // same child leave its running scale-up alone.
        if (view != this.pressedView) {
            if (this.pressedView != null) {
                this.pressedView.animate().scaleX(1.0f).scaleY(1.0f).start();
            }
            if (view != null) {
                view.animate().scaleX(1.2f).scaleY(1.2f).start();
            }
            this.pressedView = view;
        }
    }

    /**
     * Returns the first direct child whose bounds, mapped into this layout's coordinates, contain
     * (x, y), or null if none does. The zeroed rect is shifted to the child's top-left corner,
     * then width and height are added. Example: a 100x100 child at offset (200, 0) gives (200, 0,
     * 300, 100), which contains (250, 40) but not (300, 40), because Rect.contains excludes the
     * right and bottom edges.
     */
    View findChildAt(int x, int y) {
        for (int i = 0; i < this.getChildCount(); ++i) {
            View view = this.getChildAt(i);
            this.childRect.set(0, 0, 0, 0);
            this.offsetDescendantRectToMyCoords(view, this.childRect);
            this.childRect.set(this.childRect.left, this.childRect.top, this.childRect.left + view.getWidth(), this.childRect.top + view.getHeight());
            if (this.childRect.contains(x, y)) {
                return view;
            }
        }
        return null;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the caught throwable unchanged.
        throw (T) thrown;
    }
}
