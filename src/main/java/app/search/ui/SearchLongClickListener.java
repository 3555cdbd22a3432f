package app.search.ui;

/** Replaces the search bar's own long press; returns whether it consumed it. */
public interface SearchLongClickListener {
    boolean onLongClick();
}
