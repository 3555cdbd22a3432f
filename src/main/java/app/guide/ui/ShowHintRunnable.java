package app.guide.ui;

import android.os.SystemClock;

import app.log2.AppLog;

/** Plays the guide's hint once: a finger moves to the left icon, drags it to the drop target, then the hint hides. */
class ShowHintRunnable implements Runnable {
    final HintLayout owner;

    ShowHintRunnable(HintLayout owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            owner.showIcons();
            owner.post(new SetHintTask(owner));
            owner.animator.setDelay(SystemClock.uptimeMillis())
                    .animateIn(owner.leftIcon)
                    .animateBetween(owner.leftIcon, owner.dropTarget, 1000)
                    .sendDone(owner.dropTarget)
                    .delayBy(800)
                    .postAction(owner.hideRunnable);
        } catch (Exception e) {
            AppLog.debug("ShowHintRunnable", String.valueOf(e));
        }
    }
}
