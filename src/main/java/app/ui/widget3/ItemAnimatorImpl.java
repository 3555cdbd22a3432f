package app.ui.widget3;

import com.sys.gl.view.GLView;

/** Moves one letter of the LetterSidebar towards its selected (1) or resting (0) offset. */
class ItemAnimatorImpl extends TaggedAnimator {
    ItemAnimatorImpl(LetterSidebar host) {
        super(host);
    }

    @Override
    public void onUpdate(float value) {
        Object tag = getTag();
        if (tag instanceof GLView) {
            int index = host.indexOfChild((GLView) tag);
            if (index >= 0) {
                host.offsets.put(index, value);
                host.requestLayout();
            }
        }
    }

    @Override
    public void onEnd(float value) {
        onUpdate(value);
    }
}
