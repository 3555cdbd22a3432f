package com.king.launcher;

import java.util.ArrayList;

/** Badge (mark) changes of the desktop's icons that wait to be shown: {@link #flush} shows them. */
class MarkUpdater {
    private final ArrayList<Runnable> pending = new ArrayList<>();

    void post(Runnable change) {
        pending.add(change);
    }

    boolean hasPending() {
        return !pending.isEmpty();
    }

    void flush() {
        ArrayList<Runnable> changes = new ArrayList<>(pending);
        pending.clear();
        for (Runnable change : changes) {
            change.run();
        }
    }
}
