package app.ad.splash;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.ShortcutPlacer;

/** Puts the requested custom shortcut on the desktop (posted by {@link ShortcutServiceStub#setPackageLocked}). */
final class ShortcutPlacementTask implements Runnable {
    final ShortcutServiceStub owner;
    final ShortcutPlacer placer;
    final LauncherActivity2 launcher;

    ShortcutPlacementTask(ShortcutServiceStub owner, ShortcutPlacer placer, LauncherActivity2 launcher) {
        this.owner = owner;
        this.placer = placer;
        this.launcher = launcher;
    }

    @Override
    public void run() {
        placer.place(launcher);
    }
}
