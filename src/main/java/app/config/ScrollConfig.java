package app.config;

/**
 * Whether scrolling the app list's page expands (scrolling up) or collapses (scrolling down) its drag host
 * (PageScrollListener). The app ships with it on; nothing in the app turns it off.
 */
public final class ScrollConfig {

    private static final boolean ENABLED = true;

    private ScrollConfig() {
    }

    public static boolean isEnabled() {
        return ENABLED;
    }
}
