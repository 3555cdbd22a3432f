package app.launcher.panel2;

/** Posted to the {@link PromoDialog}'s root view for the panel kind: shows the dialog's picture once it is laid out. */
class ShowRunnable implements Runnable {
    final PromoDialog owner;

    ShowRunnable(PromoDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.showResourceImage();
    }
}
