package app.feed.ui2;

import app.cache.loader2.CacheResult;

/**
 * The view whose first layout pass {@link LayoutListener} reports and whose data request {@link JsonResultHandler2}
 * answers (on the main thread, through {@link PostedResult} and {@link PostedValue}). The view itself (the class that
 * makes these) did not come with the sources, so what it does then is left to it.
 */
abstract class LayoutController {
    /** 0 until the first layout pass, then 1. */
    int layoutState;

    abstract void onFirstLayout();

    abstract void onResult(CacheResult result);

    abstract void onFailure(int source);
}
