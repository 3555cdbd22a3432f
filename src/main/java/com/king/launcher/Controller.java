package com.king.launcher;

/** The desktop's controller as its tasks use it: the pages, and the home screen they refresh and lock. */
class Controller {
    final WorkspaceHelper owner;
    final LauncherActivity2 launcher;
    final LauncherActivity2 activity;
    final LauncherActivity2 host;

    Controller(LauncherActivity2 launcher) {
        this.launcher = launcher;
        this.activity = launcher;
        this.host = launcher;
        this.owner = launcher.getWorkspace();
    }
}
