package app.folder.anim;

import app.launcher.animation.LauncherTransitionAnimator;

/**
 * A guide over the desktop: a page's result is applied to it shortly after (DelayedCallback, DelayedApplyTask)
 * unless the desktop is busy, the launcher's splash shows and hides it (SplashCallbackImpl), and a tap on its picture
 * closes it (ImageTouchListener). Its pieces show what it is asked, not how it does it.
 */
public abstract class FolderHost {

    /** What the guide reads of the launcher. */
    public interface Launcher {
        StateManager getStateManager();

        EventHub getEventHub();

        Settings getSettings();

        Drawer getDrawer();
    }

    public interface StateManager {
        LauncherTransitionAnimator getTransition();

        boolean isBusy();
    }

    public interface EventHub {
        Status getStatus();
    }

    public interface Status {
        boolean isBusy();
    }

    public interface Settings {
        int getStage();

        boolean isDisabled();
    }

    public interface Drawer {
        boolean isOpen();
    }

    Launcher launcher;
    /** The result waiting to be applied. */
    Runnable pendingTask;

    abstract void apply(boolean animated);

    abstract void close(boolean animated);

    abstract void showGuide();

    abstract void hideGuide(boolean animated);
}
