/*
 * Passes height, offset and finish events from a scroll source to the owning animation
 * controller's fields.
 */
package app.pager;

import androidx.core.widget.lII1I1I1ll_2;

import util.strings.text.StringDecoder;
import app.ui.scroll.ResourceNames;

class PlayerStateListener implements ResourceNames {
    final AnimationController owner;

    PlayerStateListener(AnimationController animationController) {
        owner = animationController;
    }

    @Override
    public void onHeightChanged(int i) {
        // A height is recorded only while the controller is unfinished and no animator is running,
        // and zero heights are ignored so they never overwrite the last nonzero height.
        if (!owner.finished) {
            if (owner.animator == null || !owner.animator.isRunning()) {
                if (i != 0) {
                    owner.height = i;
                }
            }
        }
    }

    @Override
    public void onFinish() {
        owner.finished = true;
        if (lII1I1I1ll_2.lIIllII1l1(9036)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onOffsetChanged(int i) {
        // Offsets are stored without any condition and applied at once through updateLayout, even
        // after finish.
        owner.offset = i;
        owner.updateLayout();
    }
}
