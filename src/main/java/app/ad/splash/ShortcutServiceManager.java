package app.ad.splash;

/** The single shortcut service manager that {@link ShortcutServiceHolder} holds. */
public class ShortcutServiceManager {

    ShortcutServiceManager() {
    }
}
