/*
 * Runnable that makes a GLView visible and then, if a callback was supplied, runs it on the same
 * thread, so the callback sees the view already marked visible. A guard check runs first and may
 * throw.
 */
package com.king.launcher;

import androidx.arch.core.internal.Il1Ill1lII;

import com.sys.gl.view.GLView;

import util.strings.text.StringDecoder;

/**
 * Runnable to show a view and optionally invoke a callback.
 */
class ShowViewTask implements Runnable {

    final AnimationController owner;
    final GLView view;
    final Runnable onShown;

    ShowViewTask(AnimationController owner, GLView view, Runnable onShown) {
        this.owner = owner;
        this.view = view;
        this.onShown = onShown;
    }

    @Override
    public void run() {
        if (Il1Ill1lII.I111l1l1l1(StringDecoder.decode(new byte[]{}),
                259970716L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        view.setVisibility(GLView.VISIBLE);
        // onShown is optional; passing null shows the view without a callback.
        if (onShown != null) {
            onShown.run();
        }
    }
}
