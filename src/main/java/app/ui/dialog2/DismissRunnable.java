package app.ui.dialog2;

/** After an AnimatedDialog's closing animation: dismisses it and tells the button's listener. */
class DismissRunnable implements Runnable {
    final DialogEndAnimListener listener;

    DismissRunnable(DialogEndAnimListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.owner.dismissImmediately(listener.listener, listener.which);
    }
}
