/*
 * Passes a copy of the given items to AppListManager's current callback as an instant transition;
 * when no callback is set, run does nothing.
 */
package com.king.launcher;

import java.util.ArrayList;

class ListQueryRunnable implements Runnable {
    final AppListManager owner;
    final ArrayList items;

    ListQueryRunnable(AppListManager owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void run() {
        LauncherCallback2 skin = owner.getCallback();
        if (skin == null) {
            return;
        }
        // The callback gets a fresh list rather than the caller's list; an empty source simply
        // yields an empty list.
        ArrayList<ContentRecord> list = new ArrayList<>();
        if (!items.isEmpty()) {
            list.addAll(items);
        }
        skin.animateTransitionInstant(new ArrayList<Long>(), list, null, null, false);
    }
}
