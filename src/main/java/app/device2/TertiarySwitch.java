package app.device2;

/**
 * Third switch of the launcher's settings panel (app.launcher.news.SettingsItemsController): the sound
 * switch (ringing or vibrating), reported as FlashEventType.TERTIARY.
 */
public final class TertiarySwitch {

    private TertiarySwitch() {
    }

    public static boolean isEnabled() {
        return SoundController.isEnabled();
    }

    public static void toggle() {
        SoundController.toggle();
    }
}
