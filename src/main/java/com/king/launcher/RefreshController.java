package com.king.launcher;

/** The loader's step that lays the desktop out again. */
class RefreshController {
    final HostContainer launcher;

    RefreshController(HostContainer launcher) {
        this.launcher = launcher;
    }
}
