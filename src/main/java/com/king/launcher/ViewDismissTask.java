/*
 * Tears down the launcher activity's panel. It closes and detaches the panel, hides its container,
 * clears blur and slide-animation state, and turns off free layout and edit mode on the current
 * screen. It then restores the header and footer bars. Finally it posts the optional callback to
 * the main handler, so the callback runs after this teardown has finished.
 */
package com.king.launcher;

import android.view.View;

import app.launcher.panel.BackgroundBlurrer;
import app.launcher.panel.SlideAnimationController;

import com.sys.launcher.utils.MainHandler;

class ViewDismissTask implements Runnable {
    final LauncherActivity2 host;
    final Runnable onDone;

    ViewDismissTask(LauncherActivity2 launcherActivity2, Runnable runnable) {
        this.host = launcherActivity2;
        this.onDone = runnable;
    }

    @Override
    public void run() {

        if (host.panel != null) {
            host.panel.close();
        }
        host.panelContainer.removeAllViews();
        host.panelContainer.setVisibility(View.GONE);
        host.setPanelActive(false);
        BackgroundBlurrer.getInstance().clear();
        SlideAnimationController.getInstance().cancel();
        if (host.screenController.getCurrentScreen().getCellLayout() != null) {
            host.screenController.getCurrentScreen().getCellLayout().setFreeLayoutEnabled(false);
            host.screenController.getCurrentScreen().setEditMode(false);
        }
        // panel is set to null after it is closed and its views are removed, and before
        // onPanelDismissed, so that callback sees no panel.
        host.panel = null;
        host.onPanelDismissed();
        if (host.headerBar != null) {
            host.headerBar.restore();
        }
        if (host.footerBar != null) {
            host.footerBar.restore();
        }
        if (onDone != null) {
            MainHandler.post(0, onDone);
        }
    }
}
