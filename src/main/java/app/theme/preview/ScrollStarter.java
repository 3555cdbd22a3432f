/*
 * Runnable that calls startScroll on the scroller of the given ScrollHost, so that the start
 * happens wherever and whenever this is run.
 */
package app.theme.preview;

class ScrollStarter implements Runnable {
    final ScrollHost owner;

    ScrollStarter(final ScrollHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.scroller.startScroll();
    }
}
