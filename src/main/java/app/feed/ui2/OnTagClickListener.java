package app.feed.ui2;

/** Told the text of the tag the user tapped in the tag cloud. */
public interface OnTagClickListener {
    void onTagClick(String tag);
}
