/*
 * Runnable that, when run, reports scroll state 2 to the page listener of the given host's book
 * view.
 */
package app.menu.overlay;

class DelayedPageReload implements Runnable {
    final PagerHost host;

    DelayedPageReload(PagerHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.bookView.pageListener.onScrollStateChanged(2);
    }
}
