package app.menu.overlay;

import com.sys.gl.engine.c3dengine.CEngine;

/**
 * Takes the touches on the overlay menu's book: a drag moves the pages, the release lets them settle on the page
 * nearest (BookView.fling) and tells the book's listener that the pages are settling (DelayedPageReload, on the GL queue).
 */
public class PagerHost {
    final BookView bookView;

    public PagerHost(BookView bookView) {
        this.bookView = bookView;
    }

    public void onDrag(float distance) {
        bookView.dragBy(distance);
    }

    public void onRelease(float velocity) {
        bookView.fling(velocity);
        if (bookView.pageListener != null) {
            CEngine.l().a(new DelayedPageReload(this));
        }
    }
}
