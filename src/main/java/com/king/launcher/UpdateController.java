package com.king.launcher;

/** Schedules the redraw of the desktop's views (ViewUpdateTask). */
class UpdateController {
    final LauncherActivity2 launcher;

    UpdateController(LauncherActivity2 launcher) {
        this.launcher = launcher;
    }
}
