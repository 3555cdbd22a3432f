package app.pager;

/** Told when the folder pager is shown over the desktop and when it is hidden. */
interface PageShowListener {
    void onShown();

    void onHidden();
}
