/*
 * Captures the picker's size on the first global layout pass where its height is positive. It
 * stores the width and height in the picker, then unregisters itself so later layouts do not
 * overwrite them.
 */
package app.pager;

import androidx.core.widget.l1I1l11111_2;

import com.sys.gl.view.GLViewTreeObserver;

import util.strings.text.StringDecoder;

class LayoutListener implements GLViewTreeObserver.OnGlobalLayoutListener {
    final WheelPicker picker;

    LayoutListener(WheelPicker view) {
        this.picker = view;
    }

    @Override
    public void onGlobalLayout() {
        try {
            // A pass with height 0 leaves the listener registered, so it keeps waiting for a later
            // pass with a real size.
            if (this.picker.getHeight() > 0) {
                this.picker.viewWidth = this.picker.getWidth();
                this.picker.viewHeight = this.picker.getHeight();
                this.picker.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (l1I1l11111_2.l11II1lI1I(StringDecoder.decode(new byte[]{}), 178776045L)) {
                    throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
