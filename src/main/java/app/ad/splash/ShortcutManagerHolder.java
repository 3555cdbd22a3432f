/*
 * Holds the single ShortcutManager. The JVM creates it on first access to instance, and class
 * initialization makes that creation happen once even across threads.
 */
package app.ad.splash;

class ShortcutManagerHolder {

    static final ShortcutManager instance = new ShortcutManager();

    private ShortcutManagerHolder() {
    }

}
