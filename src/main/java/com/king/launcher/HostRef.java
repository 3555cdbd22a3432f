package com.king.launcher;

import java.util.Collections;
import java.util.List;

/** Orders entries by priority: those on the dock first, then those on the desktop. */
class HostRef {

    @SuppressWarnings("unchecked")
    void sortByPriority(List<ViewEntry> entries) {
        Collections.sort(entries, new PriorityComparator(this));
    }
}
