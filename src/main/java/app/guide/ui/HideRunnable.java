package app.guide.ui;

/** Hides the hint card at the end of the hint and schedules the reset of the hint views. */
class HideRunnable implements Runnable {
    final HintLayout owner;

    HideRunnable(HintLayout owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.hintCard.hideAnimated();
        owner.postDelayed(owner.resetRunnable, 300L);
    }
}
