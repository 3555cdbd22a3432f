/*
 * Applies a visibility flag fixed at construction to the launcher's wallpaper layer, and does
 * nothing when that layer is null.
 */
package com.king.launcher;

class ShowHideRunnable implements Runnable {
    final LauncherActivity2 launcher;
    final boolean visible;

    ShowHideRunnable(LauncherActivity2 launcher, boolean visible) {
        this.launcher = launcher;
        this.visible = visible;
    }

    @Override
    public void run() {
        if (launcher.wallpaperLayer != null) {
            launcher.wallpaperLayer.setVisible(visible);
        }
    }
}
