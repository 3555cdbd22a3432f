/*
 * Runnable that makes the workspace visible and grows it from zero scale to full size with a
 * property animation, then asks the anchor view, if one was given, to lay out again.
 */
package com.king.launcher;

import androidx.loader.content.drawable.l111I11ll1;

import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewPropertyAnimator;

import util.strings.text.StringDecoder;

class ScaleInAnimationTask implements Runnable {
    final LauncherWorkspace target;
    final AnchorView layoutTarget;
    final LauncherActivity2 launcher;

    ScaleInAnimationTask(LauncherActivity2 launcherActivity, LauncherWorkspace workspace, AnchorView anchorView) {
        this.launcher = launcherActivity;
        this.target = workspace;
        this.layoutTarget = anchorView;
    }

    @Override
    public void run() {
        this.target.setVisibility(GLView.VISIBLE);
        // Scale is set to 0 before animate(), so the animation toward 1.0 starts from an invisible
        // size.
        this.target.setScaleX(0.0f);
        this.target.setScaleY(0.0f);
        GLViewPropertyAnimator animator = this.target.animate();
        animator.scaleX(1.0f);
        animator.scaleY(1.0f);
        animator.start();
        // layoutTarget may be null and is relaid out only when present.
        if (this.layoutTarget != null) {
            this.layoutTarget.requestLayout();
        }
        if (l111I11ll1.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
    }
}
