package app.news.ui;

/**
 * Marks an adapter that has a load-more footer (the news list's NewsAdapter): the list asks for the next page when the
 * footer comes into view, through the adapter's load-more module.
 */
public interface ViewStateCallback {
}
