package app.launcher.news;

import java.util.List;

import app.model.tab.FlashEventType;

/** Brings the quick-settings switches named in a state change up to date with the phone's settings. */
class EventSyncTask implements Runnable {

    final SettingsItemsController owner;
    final List<FlashEventType> events;

    EventSyncTask(SettingsItemsController owner, List<FlashEventType> events) {
        this.owner = owner;
        this.events = events;
    }

    @Override
    public void run() {
        for (FlashEventType type : events) {
            owner.syncToggle(type);
        }
    }
}
