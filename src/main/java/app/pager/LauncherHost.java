package app.pager;

import com.king.launcher.LauncherActivity2;

/**
 * A launcher screen whose model a refresh reloads (RefreshTask); when the model has been refreshed
 * (RefreshCallback) the launcher's page scroller runs again (PostScrollTask, ResetRunnable).
 */
class LauncherHost {

    /** What RefreshTask reloads. */
    interface Model {
        void refresh(boolean force, RefreshCallback callback, Object extra);
    }

    /** The model's owner. */
    static class Owner {
        Model model;
    }

    /** The screen, in the launcher. */
    static class Screen {
        LauncherActivity2 launcher;
    }

    final Owner owner = new Owner();
    final Screen screen = new Screen();
}
