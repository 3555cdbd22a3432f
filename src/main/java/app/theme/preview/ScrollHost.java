package app.theme.preview;

/** Starts its {@link #scroller} when posted ({@link ScrollStarter}). */
class ScrollHost {
    interface Scroller {
        void startScroll();
    }

    final Scroller scroller;

    ScrollHost(Scroller scroller) {
        this.scroller = scroller;
    }
}
