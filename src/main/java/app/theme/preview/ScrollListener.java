package app.theme.preview;

/** Hears the scrolling of a page that has a header ({@link HeaderView}). */
public interface ScrollListener {
}
