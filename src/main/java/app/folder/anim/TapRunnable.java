package app.folder.anim;

/** The hand starts its swipe: the pages' simulated touch moves with it (AnimStateHolder.startPulse). */
class TapRunnable implements Runnable {
    final AnimStateHolder owner;
    final long downTime;

    TapRunnable(AnimStateHolder owner, long downTime) {
        this.owner = owner;
        this.downTime = downTime;
    }

    @Override
    public void run() {
        if (owner.activity == null || owner.stopped) {
            return;
        }
        owner.active = true;
        owner.target = owner.activity.getWorkspace();
        owner.startPulse(downTime, owner.focusRect.centerX());
    }
}
