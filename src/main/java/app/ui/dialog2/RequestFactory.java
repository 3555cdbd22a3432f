package app.ui.dialog2;

/** Plays an AnimatingState's press animation back. */
class RequestFactory implements Runnable {
    final TouchAnimatorListener listener;

    RequestFactory(TouchAnimatorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.owner.getAnimator().reverse();
    }
}
