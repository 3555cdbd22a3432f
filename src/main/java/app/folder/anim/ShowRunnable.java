package app.folder.anim;

/**
 * The user kept a finger down in the hint's touch zone (AnimStateHolder.scheduleShow): the hint goes, and the touch
 * is sent to the desktop once the pages have settled (AnimStateHolder.onComplete).
 */
class ShowRunnable implements Runnable {
    final AnimStateHolder owner;

    ShowRunnable(AnimStateHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.scheduled) {
            owner.scheduled = false;
            owner.dispatchPending = true;
            owner.runHide();
        }
    }
}
