package app.gesture;

import java.util.ArrayList;

/** Loads the gestures' actions off the main thread into the handler; gestures without a row get "none". */
class ScheduledTask implements Runnable {

    final GestureHandler owner;

    ScheduledTask(GestureHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ArrayList<GestureEntry> loaded = GestureEntries.loadEntries(owner.launcher);
        for (int id = 0; id < GestureEntries.COUNT; id++) {
            owner.addEntryIfAbsent(loaded, id, id == 6 || id == 7);
        }
        synchronized (owner.lock) {
            owner.entries.clear();
            owner.entries.addAll(loaded);
        }
    }
}
