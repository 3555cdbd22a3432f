/*
 * Hides the FolderAnimator's own host on every touch event, whatever its action. It returns false,
 * so the event is not marked as consumed.
 */
package app.folder.anim;

import android.view.MotionEvent;

import com.sys.gl.view.GLView;

import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

/**
 * 触摸关闭监听器
 */
class TouchDismissListener implements GLView.OnTouchListener {
    final FolderAnimator host;
    final PanelToggler toggler;

    TouchDismissListener(FolderAnimator folderAnimator,
            PanelToggler safeSetVisible) {
        this.host = folderAnimator;
        this.toggler = safeSetVisible;
    }

    @Override // com.sys.gl.view.GLView.OnTouchListener
    public boolean onTouch(GLView gLView, MotionEvent motionEvent) {
        if (l1l1l11III.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 1157228385L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        // Every action in a gesture calls hide, including DOWN, each MOVE and UP, so a single
        // gesture can call hide several times.
        this.host.host.hide();
        return false;
    }
}
