package app.feed.ui2;

/**
 * The view whose first layout pass {@link LayoutListener} reports. The view itself (the class that makes the
 * listener) did not come with the sources, so what it does then is left to it.
 */
abstract class LayoutController {
    /** 0 until the first layout pass, then 1. */
    int layoutState;

    abstract void onFirstLayout();
}
