package app.launcher.news;

import app.settings.prefs.SettingsManager;

import com.king.launcher.LauncherActivity2;

/**
 * The overlay page's callback of {@link OverlayController}: tells the launcher while the page covers the desktop, as
 * the page's other callback ({@link WallpaperStateListener}) does for its controller: the page seen or hidden
 * ({@link #applyState}, a hidden page forgets its stored overlay time), fully come in ({@link #refresh}) or gone
 * ({@link #release}).
 */
class ScrollerCallbackImpl implements ScrollerCallback {

    final OverlayController controller;

    ScrollerCallbackImpl(OverlayController controller) {
        this.controller = controller;
    }

    @Override
    public void bind(SettingsHost host) {
        // the controller keeps the page itself (OverlayController.overlayView)
    }

    @Override
    public void applyState(boolean visible) {
        LauncherActivity2 launcher = controller.launcher;
        if (launcher != null) {
            launcher.setPanelVisible(visible);
        }
        if (!visible && -1 != SettingsManager.getInstance().getOverlayTimestamp()) {
            SettingsManager.getInstance().setOverlayTimestamp(-1L);
        }
    }

    @Override
    public void refresh() {
        LauncherActivity2 launcher = controller.launcher;
        if (launcher != null) {
            launcher.setPanelActive(true);
        }
    }

    @Override
    public void release() {
        LauncherActivity2 launcher = controller.launcher;
        if (launcher != null) {
            launcher.setPanelActive(false);
        }
    }
}
