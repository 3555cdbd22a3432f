package app.news.ui;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out view types for rows that must not share views with other rows (each ad row of the news
 * list, NewsItem), above the news rows' own types (ItemViewType) so ViewTypeChecker tells them apart.
 */
public final class ViewTypeIds {

    private static final AtomicInteger next = new AtomicInteger(1000);

    private ViewTypeIds() {
    }

    public static int nextViewType() {
        return next.incrementAndGet();
    }
}
