/*
 * BaseDialog sized to 90% of the screen width and the full parent height. It lets only one
 * instance show at a time through a static flag. tryShow refuses while the flag is set. dismiss
 * clears the flag even if the base dismiss throws.
 */
package app.ui.dialog2;

import android.widget.FrameLayout;

import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.Il1llII1ll;

import util.strings.text.StringDecoder;

public class WidthLimitedDialog extends BaseDialog {
    // Shared by all instances, so only one of these dialogs is shown at a time.
    private static boolean showing;
    StarCallbacks content;

    @Override
    public FrameLayout.LayoutParams createLayoutParams() {
        int i = getContext().getResources().getDisplayMetrics().widthPixels;
        // For example, a 1080-pixel-wide display gives (int)(1080 * 0.9) = 972 pixels. The cast
        // drops any fraction.
        return new FrameLayout.LayoutParams((int) (i * 0.9d), FrameLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void dismiss() {
        if (I11I1I1lI1.III11I1II1(203501051L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        try {
            super.dismiss();
        } catch (Exception ex) {
        } finally {
            // Clearing the flag in finally means a failed dismiss still lets the next dialog show.
            showing = false;
        }
    }

    @Override
    public boolean tryShow() {
        if (showing) {
            return false;
        }
        try {
            // The flag takes the base result, so a show that returns false leaves it clear.
            showing = super.tryShow();
        } catch (Exception ex) {
            // An exception counts as not shown, and the flag keeps the false value it had when the
            // check above passed.
            return false;
        }
        if (Il1llII1ll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9508)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        return showing;
    }

    protected WidthLimitedDialog() {
        super(null);
    }
}
