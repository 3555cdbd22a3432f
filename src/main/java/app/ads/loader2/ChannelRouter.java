package app.ads.loader2;

import ads.analytics.events.CachePolicy;
import ads.analytics.events.EventTracker;

import app.ads.format.AdFormat;
import app.ads.format.AdFormat2;

/**
 * Tracks the ad flow of the slot the user opened last: slot 1 the theme shortcut, slot 2 the wallpaper shortcut
 * (selectSlot / route), then the start of an ad request, the load, the network that served it and the keys
 * under which a show was given up.
 */
public final class ChannelRouter {
    public static final ChannelRouter INSTANCE = new ChannelRouter();

    private static final EventTracker firstSlot = new EventTracker(CachePolicy.FIRST_CHANNEL);
    private static final EventTracker secondSlot = new EventTracker(CachePolicy.SECOND_CHANNEL);
    private static int activeSlot = 1;

    private ChannelRouter() {
    }

    private static EventTracker tracker(int slot) {
        return slot == 2 ? secondSlot : firstSlot;
    }

    /** The tracker of the slot opened last. */
    static EventTracker activeTracker() {
        return tracker(activeSlot);
    }

    /** The user opened the shortcut of this slot: its tracker becomes the active one and counts the visit. */
    public static void selectSlot(int slot) {
        activeSlot = slot;
        EventTracker tracker = tracker(slot);
        tracker.sendIndex(slot);
        tracker.trackDefault();
    }

    /** The same as {@link #selectSlot(int)}, for the callers that reach the slot from a push. */
    public static void route(int slot) {
        selectSlot(slot);
    }

    /** An ad request of the active slot starts. */
    public static void flushActive() {
        tracker(activeSlot).trackDefault();
    }

    /** The ad of the active slot is being loaded (time since the request). */
    public static void refreshActive() {
        tracker(activeSlot).trackBlank();
    }

    /** An ad was loaded for the active slot: from the primary service or not, the step, the network and its data. */
    public static void postToSlot(boolean primary, int step, String name, byte flags, AdFormat2 cache) {
        EventTracker tracker = tracker(activeSlot);
        AdFormat level = AdFormat.fromCode(flags);
        if (primary) {
            tracker.trackView(name, level, cache);
        } else {
            tracker.trackEntry(step, name, level, cache);
        }
    }

    /** A show of the active slot was given up; the key says why. */
    public static void unregisterKey(String key) {
        tracker(activeSlot).trackLabel(key);
    }
}
