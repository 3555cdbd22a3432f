package ads.analytics.events;

import java.util.Locale;
import java.util.UUID;

/**
 * The event streams an {@link EventTracker} sends under ({@link #NONE}: tracking off). Each carries
 * its key (also the switch name the backend enables it under) and the entry index last selected
 * for it; events of one process share one session id.
 */
public enum CachePolicy {
    STANDARD,
    SECONDARY,
    PRIMARY,
    DEFAULT,
    INTERSTITIAL,
    policy,
    VISIBLE,
    TRACKER_POLICY,
    TERTIARY,
    STANDBY,
    SECOND_KEY_DEFAULT,
    SECOND_KEY_CATEGORY_TWO,
    SECOND_CHANNEL,
    REWARDED,
    RESERVED_FIRST,
    RESERVED_SECOND,
    RESERVED_THIRD,
    RESERVED_FOURTH,
    QR,
    OVERLAY,
    O,
    NOTIFY,
    N,
    M,
    L,
    HISTORY,
    HIDDEN,
    FIRST_KEY_DEFAULT,
    FIRST_KEY_CATEGORY_TWO,
    FIRST_CHANNEL,
    FILE,
    F,
    EDIT,
    CONSOLE,
    CHANNEL_PARTIAL,
    CHANNEL_FULL,
    CHANNEL_DEFAULT,
    BARCODE,
    ALTERNATE,
    AD_EVENTS,
    ACTIVE,
    NONE;

    private static final String SESSION_ID = UUID.randomUUID().toString();

    private final String key;
    private volatile int selected;

    CachePolicy() {
        this.key = name().toLowerCase(Locale.ROOT);
    }

    public String key() {
        return key;
    }

    public String getKey() {
        return key;
    }

    /** Selects the entry index the following events are reported for. */
    public void select(int index) {
        selected = index;
    }

    public String appKey() {
        return key;
    }

    public int userId() {
        return selected;
    }

    public String sessionId() {
        return SESSION_ID;
    }
}
