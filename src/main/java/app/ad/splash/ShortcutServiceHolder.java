/*
 * Holds the single ShortcutServiceManager. The JVM creates it lazily, only once, on first access
 * to instance.
 */
package app.ad.splash;

class ShortcutServiceHolder {

    static final ShortcutServiceManager instance = new ShortcutServiceManager();

    private ShortcutServiceHolder() {
    }

}
