/*
 * Runnable queued by SmoothScroller.tick when the pages settle; it reports the settled index to
 * the book's page listener, then reports scroll state 0.
 */
package app.menu.overlay;

class PageSnapTask implements Runnable {

    PageSnapTask(SmoothScroller smoothscroller, int i) {

        owner = smoothscroller;
        index = i;

    }

    @Override
    public void run() {
        owner.owner.pageListener.onPageSelected(index);
        owner.owner.pageListener.onScrollStateChanged(0);
    }

    final SmoothScroller owner;
    final int index;
}
