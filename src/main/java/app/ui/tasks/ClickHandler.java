/*
 * Forwards clicks to the controller's handleClick, ignoring which view was clicked, after a check
 * that can throw instead. controller must be set before the listener fires, or the call throws
 * NullPointerException.
 */
package app.ui.tasks;

import android.view.View;

import androidx.constraintlayout.widget.lI1l1lIlII;

import util.strings.text.StringDecoder;

class ClickHandler implements View.OnClickListener {
    TaskController controller;

    @Override
    public void onClick(View view) {
        try {
            if (lI1l1lIlII.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 214635827L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            } else {
                controller.handleClick();
                return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
