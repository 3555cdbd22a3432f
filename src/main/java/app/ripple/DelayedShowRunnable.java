package app.ripple;

import com.king.launcher.DesktopManager;

/** Offers the prompt of type 3 from the home screen, a moment after it was asked for. */
class DelayedShowRunnable implements Runnable {
    final LaunchPromptManager owner;

    DelayedShowRunnable(LaunchPromptManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.show(DesktopManager.getInstance().getActivity(), 3, 0);
    }
}
