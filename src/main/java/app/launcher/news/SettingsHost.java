package app.launcher.news;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The news-and-tools overlay page as its cards and settings see it (the page itself is {@link OverlayView2}): the
 * page is told when its enabled setting changes ({@link SettingsChangeNotifier}, {@link ScrollerCallback#bind}); the
 * cards note where the user's last tap came from, for the page's reports.
 */
public abstract class SettingsHost extends FrameLayout {

    /** The last action the user took on a card of the page. */
    public static String lastAction;

    /** Which card the user's last tap came from. */
    public static String clickSource;

    public SettingsHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The page's enabled setting changed. */
    public abstract void onStateChanged(boolean enabled);
}
