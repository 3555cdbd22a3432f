package app.device2;

/**
 * Second switch of the launcher's settings panel (app.launcher.news.SettingsItemsController, beside Wi-Fi):
 * the mobile-data switch, reported as FlashEventType.SECONDARY.
 */
public final class SecondarySwitch {

    private SecondarySwitch() {
    }

    public static boolean isEnabled() {
        return MobileDataController.isEnabled();
    }

    public static void toggle() {
        MobileDataController.toggle();
    }
}
