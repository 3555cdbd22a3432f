package app.stats;

import android.os.SystemClock;

import app.analytics.events.Analytics;

/**
 * Logs numbered stats events: plain events, pages shown and the events of a flow; also the events of the news bar
 * page (its tools and buttons, by the numbers below) and how long that page stayed shown.
 */
public final class StatsTracker {
    private static final int EVENT_REFRESH_CLICK = 40;
    private static final int EVENT_BACK_TOP_CLICK = 41;
    private static final int EVENT_SCAN_TOOL = 42;
    private static final int EVENT_FLASH_TOOL = 43;
    private static final int EVENT_WALLPAPER_TOOL = 44;
    private static final int EVENT_BLUETOOTH_TOOL = 45;
    private static final int EVENT_BRIGHTNESS_TOOL = 46;
    private static final int EVENT_ROTATION_TOOL = 47;
    private static final int EVENT_VOLUME_TOOL = 48;
    private static final int EVENT_LOCATION_TOOL = 49;
    private static final int EVENT_ENTRY_OPEN = 50;
    private static final int EVENT_PAGE_OPEN = 51;

    /** When the news bar page was shown (elapsed ms); 0 while it is hidden. */
    private static long pageShownAt;

    private StatsTracker() {
    }

    public static int refreshClickEvent() {
        return EVENT_REFRESH_CLICK;
    }

    public static int backTopClickEvent() {
        return EVENT_BACK_TOP_CLICK;
    }

    public static int scanToolEvent() {
        return EVENT_SCAN_TOOL;
    }

    public static int flashToolEvent() {
        return EVENT_FLASH_TOOL;
    }

    public static int wallpaperToolEvent() {
        return EVENT_WALLPAPER_TOOL;
    }

    public static int bluetoothToolEvent() {
        return EVENT_BLUETOOTH_TOOL;
    }

    public static int brightnessToolEvent() {
        return EVENT_BRIGHTNESS_TOOL;
    }

    public static int rotationToolEvent() {
        return EVENT_ROTATION_TOOL;
    }

    public static int volumeToolEvent() {
        return EVENT_VOLUME_TOOL;
    }

    public static int locationToolEvent() {
        return EVENT_LOCATION_TOOL;
    }

    public static int entryOpenEvent() {
        return EVENT_ENTRY_OPEN;
    }

    public static int pageOpenEvent() {
        return EVENT_PAGE_OPEN;
    }

    /** The news bar page was shown. */
    public static synchronized void onPageShow() {
        pageShownAt = SystemClock.elapsedRealtime();
        Analytics.getInstance().logEvent(false, "stats_page_show");
    }

    /** The news bar page was hidden: logs how long it was shown (ms). */
    public static synchronized void onPageHide() {
        if (pageShownAt == 0L) {
            return;
        }
        long shown = SystemClock.elapsedRealtime() - pageShownAt;
        pageShownAt = 0L;
        Analytics.getInstance().logEvent(false, "stats_page_hide", "duration", String.valueOf(shown));
    }

    /** Logs the numbered event. */
    public static void track(int event) {
        Analytics.getInstance().logEvent(false, "stats_track", "event", String.valueOf(event));
    }

    /** Logs that the numbered page was shown. */
    public static void recordPage(int page) {
        Analytics.getInstance().logEvent(false, "stats_page", "page", String.valueOf(page));
    }

    /** Logs a numbered event of the flow now shown. */
    public static void recordEvent(int event) {
        Analytics.getInstance().logEvent(false, "stats_event", "event", String.valueOf(event));
    }
}
