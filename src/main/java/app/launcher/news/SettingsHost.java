package app.launcher.news;

/**
 * The news-and-tools overlay page as its cards and settings see it: the page is told when its enabled setting
 * changes ({@link SettingsChangeNotifier}, {@link ScrollerCallback#bind}); the cards note where the user's last tap
 * came from, for the page's reports.
 */
public abstract class SettingsHost {

    /** The last action the user took on a card of the page. */
    public static String lastAction;

    /** Which card the user's last tap came from. */
    public static String clickSource;

    /** The page's enabled setting changed. */
    public abstract void onStateChanged(boolean enabled);
}
