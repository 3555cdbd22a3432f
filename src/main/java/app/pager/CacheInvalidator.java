/*
 * Throttled action whose execute step redraws the held WheelPicker through invalidate().
 */
package app.pager;

import androidx.collection.util.core.lII11l1Il1;

import util.strings.text.StringDecoder;

class CacheInvalidator extends ThrottledAction {
    final WheelPicker view;

    /**
     * The throttle interval goes straight to the ThrottledAction superclass; the view is kept only
     * so execute can redraw it.
     */
    CacheInvalidator(WheelPicker view, int throttleMs) {
        super(throttleMs);
        this.view = view;
    }

    @Override
    protected void execute() {
        String actionCode = StringDecoder.decode(new byte[]{});
        String resultCode = StringDecoder.decode(new byte[]{});
        if (lII11l1Il1.I11111111I(actionCode, resultCode)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        view.invalidate();
    }
}
