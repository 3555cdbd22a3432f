package app.ads3;

import app.sync.task.Features;

/** Whether this app shows ads at all: a subscriber sees none (without billing nobody subscribes). */
public final class AdState {
    public static final AdState INSTANCE = new AdState();

    private AdState() {
    }

    public boolean isDisabled() {
        return Features.shouldHideAds();
    }
}
