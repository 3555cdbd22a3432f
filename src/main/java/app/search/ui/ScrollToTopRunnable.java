/*
 * A Runnable that scrolls the owner SearchView's scroll view back to its top-left origin.
 */
package app.search.ui;

class ScrollToTopRunnable implements Runnable {
    final SearchView owner;

    ScrollToTopRunnable(final SearchView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.views.scrollView.scrollTo(0, 0);
    }
}
