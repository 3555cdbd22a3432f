package app.ripple;

/**
 * Shows the default-launcher dialog of DialogActivity a moment after the screen is created,
 * unless the screen is already closing.
 */
class DelayedShow implements Runnable {
    final DialogActivity owner;

    DelayedShow(DialogActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!owner.isFinishing() && owner.dialog != null) {
            owner.dialog.show();
        }
    }
}
