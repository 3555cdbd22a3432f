package ads.analytics.events;

/**
 * The ad report streams a {@link Tracker} reports under: each names the ad type and the scene
 * (the two numbers AdEventReporter puts at the head of every price and content event).
 * The numbers are given in declaration order: ad type 1 for all, scene = ordinal + 1.
 */
public enum TrackerKey {
    DEFAULT(1),
    STANDBY(2),
    SEARCH_AD(3),
    REPORTING(4),
    OVERLAY(5),
    F(6),
    ACTIVE(7),
    SPLASH(8),
    SECONDARY(9),
    Q(10),
    PRIMARY(11),
    FLAGGED_AD(12),
    CHANNEL(13),
    ADS(14),
    AD(15),
    af(16),
    ae(17),
    ad(18),
    X(19),
    V(20),
    U(21),
    S(22),
    THEME_RESULT_NATIVE(23),
    THEME_RESULT(24),
    THEME_GUIDE_RESULT(25),
    SECONDARY_SHOW(26),
    PRIMARY_SHOW(27),
    OTHER_RESULT_NATIVE(28),
    OTHER_RESULT(29),
    BONUS(30),
    AD_EVENT(31),
    EDIT(32);

    private final int scene;

    TrackerKey(int scene) {
        this.scene = scene;
    }

    /** The ad type number reported with this stream. */
    public int unitId() {
        return 1;
    }

    /** The scene number reported with this stream. */
    public int placementId() {
        return scene;
    }
}
