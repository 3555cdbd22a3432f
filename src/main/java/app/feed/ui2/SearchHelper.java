package app.feed.ui2;

import android.view.View;

/**
 * The search bar its listeners work on: {@link SearchTextWatcher2} (text entered or cleared), {@link FocusLostListener},
 * {@link ClickListener} and {@link LayoutListener2} (first layout). The bar itself (the class that makes these
 * listeners) did not come with the sources, so what it does on each of these moments is left to it.
 */
abstract class SearchHelper {
    View iconView;
    /** 0 until the first layout pass, then 1. */
    int layoutState;

    abstract void onQueryEntered();

    abstract void onQueryCleared();

    abstract void handleFocusLost();

    abstract void handleClick();

    abstract void onFirstLayout();
}
