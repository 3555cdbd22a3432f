package app.ui;

/** Told when a settings switch of a page is turned on or off. */
interface PagerListener {
    void onCheckedChanged(boolean checked);
}
