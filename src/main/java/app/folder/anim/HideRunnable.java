package app.folder.anim;

/** Takes the hint away before it has played (AnimStateHolder.runHide): it will be shown again another time. */
class HideRunnable implements Runnable {
    final AnimStateHolder owner;

    HideRunnable(AnimStateHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.hidden = true;
        owner.resetHint(true);
    }
}
