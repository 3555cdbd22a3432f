package com.king.launcher;

import com.king.business.sdk.search.model.ViewCaptureSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Gathers what a search over the recent apps shows: the apps the search SDK answers with, the searches still
 * out, and whether the shortcut cache takes part.
 */
class SearchController {
    final List<ViewCaptureSource> recentApps = new ArrayList<>();
    final AtomicInteger pendingSearches = new AtomicInteger();
    boolean shortcutsEnabled;
    boolean finished;

    /** A search has answered: the results are complete once none is out. */
    void onSearchFinished() {
        finished = pendingSearches.get() <= 0;
    }

    void applyEnabled() {
        shortcutsEnabled = true;
    }

    void applyDisabled() {
        shortcutsEnabled = false;
    }
}
