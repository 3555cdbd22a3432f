package app.guide.ui;

/** Puts the hint views back as before the hint: the title text again, the hint ready to play once more. */
class ResetRunnable implements Runnable {
    final HintLayout owner;

    ResetRunnable(HintLayout owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.post(new TextSetTask(owner));
        owner.startHint();
    }
}
