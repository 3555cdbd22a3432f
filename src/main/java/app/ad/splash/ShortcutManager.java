package app.ad.splash;

/** The single shortcut manager that {@link ShortcutManagerHolder} holds. */
public class ShortcutManager {

    ShortcutManager() {
    }
}
