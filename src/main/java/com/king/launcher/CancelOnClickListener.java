/*
 * Click handler that clears the launcher's animating flag and then cancels the dialog it was built
 * with, so the launcher stops treating that dialog animation as running.
 */
package com.king.launcher;

import app.ui.dialog2.AnimatedDialog;

import android.view.View;

class CancelOnClickListener implements View.OnClickListener {
    final LauncherActivity2 launcher;
    final AnimatedDialog animator;

    CancelOnClickListener(LauncherActivity2 launcherActivity2, AnimatedDialog animatedDialog) {
        this.launcher = launcherActivity2;
        this.animator = animatedDialog;
    }

    @Override
    public void onClick(View view) {
        this.launcher.animating = false;
        this.animator.cancel();
    }
}
