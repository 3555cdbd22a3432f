package app.indicator.title;

/** A tab title of a pager indicator, told as the pager moves between tabs and which tab is selected. */
public interface PagerTitle {
    void onLeave(int tabFrom, int tabTo, float progress, boolean fromLeft);

    void onEnter(int tabFrom, int tabTo, float progress, boolean fromLeft);

    void onSelected(int tabFrom, int tabTo);

    void onDeselected(int tabFrom, int tabTo);
}
