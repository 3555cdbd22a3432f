package app.theme.preview;

/** Off the main thread: the page scroller works out its wallpaper offsets anew and applies them. */
class OffsetUpdateTask implements Runnable {
    final PageScroller scroller;

    OffsetUpdateTask(PageScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public void run() {
        scroller.applyOffsets();
    }
}
