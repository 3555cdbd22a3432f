package ads.nativecore;

/**
 * The search bar drawn over the desktop while the SDK runs sandboxed: the pull-down gesture of the
 * search panel (app.search.ui PullSearchView, PullAnimatorListener) moves and reveals it.
 */
public interface SearchOverlay {

    boolean isShowing();

    void onPullStart();

    /** @param progress how far the pull has gone, 0..1 */
    void onPullProgress(float progress);

    /** @param animate whether the bar settles back with an animation */
    void onPullEnd(boolean animate);

    void setBarOffset(float offset);

    void setPullOffset(float offset);
}
