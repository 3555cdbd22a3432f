package scenes.tracking.core;

import app.analytics.events.Analytics;

/** Tracks the news entry badge of the home scenes: shown and clicked, by entry. */
public final class SceneTracker {
    private static final String EVENT = "scene_entry";

    private SceneTracker() {
    }

    public static void onShown(int entry) {
        Analytics.getInstance().track(false, EVENT, "action", "shown", "entry", String.valueOf(entry));
    }

    public static void onClicked(int entry) {
        Analytics.getInstance().track(false, EVENT, "action", "clicked", "entry", String.valueOf(entry));
    }
}
