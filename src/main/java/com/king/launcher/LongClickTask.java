package com.king.launcher;

import android.util.Log;

import app.weather.location.PageEntry;

/** Shows a notification card once its show delay has passed, then schedules its closing. */
class LongClickTask implements Runnable {

    final CardFrameLayout owner;
    final PageEntry entry;

    LongClickTask(CardFrameLayout owner, PageEntry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void run() {
        if (!owner.isReady()) {
            return;
        }
        try {
            owner.bindItem(entry);
            owner.scheduleAutoClose(entry);
        } catch (Exception e) {
            Log.w("LongClickTask", "Could not show card", e);
        }
    }
}
