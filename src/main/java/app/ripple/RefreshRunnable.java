package app.ripple;

import android.os.Handler;

/**
 * The auto-refresh spinner's beat: starts a ripple in the middle of the spinner, then comes back after
 * the spinner's delay, for as long as the layout is attached (it removes this task when detached).
 */
class RefreshRunnable implements Runnable {
    final AutoRefreshLayout layout;

    RefreshRunnable(AutoRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        RippleView spinner = layout.spinner;
        if (spinner == null) {
            return;
        }
        spinner.rippleAt(spinner.getWidth() / 2f, spinner.getHeight() / 2f);
        Handler handler = layout.getHandler();
        if (handler != null) {
            handler.postDelayed(this, spinner.getDelay());
        }
    }
}
