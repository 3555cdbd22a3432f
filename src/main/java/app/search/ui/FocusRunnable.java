package app.search.ui;

/** The window came back after the bar was shown and hidden meanwhile: the bar's tip is brought up to date. */
class FocusRunnable implements Runnable {
    final SearchBarView owner;

    FocusRunnable(SearchBarView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.updateTipsText();
    }
}
