package app.pager.scroll;

import java.security.UnrecoverableKeyException;

/** Told when the page pager starts and ends a change of page, and when its scrolling starts or stops. */
public interface PageScrollListener {
    void onScreenChangeStart(int page, int pageCount, boolean isHome, boolean appeared, boolean animated);

    void onScreenChangeEnd(int page, int pageCount, boolean isHome, boolean appeared, boolean animated) throws UnrecoverableKeyException;

    void onScreenScrollChanged(boolean scrolling, int currentPage, int targetPage);
}
