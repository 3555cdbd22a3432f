package app.sync.task;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.analytics.events.Analytics;

/**
 * The premium (VIP subscription) features as the rest of the app asks about them: whether the
 * user subscribes, whether premium content is locked, and the entries that lead to the
 * subscription page.
 *
 * <p>The subscription is sold through Google Play billing, which this build does not have: the
 * user is never a subscriber, premium content stays locked, and the subscription page cannot
 * open (each attempt is recorded, with where it came from). The app's own display modes are the
 * standard ones.
 */
public final class Features {

    private static final String EVENT_OPEN = "vip_open";
    private static final String EVENT_DISPLAY = "vip_display";

    /** Where the last ad request came from and what it reported, kept for the diagnostics. */
    public static volatile String lastSource;
    public static volatile String errorSource;
    public static volatile String errorTarget;
    public static volatile String status;

    private Features() {
    }

    // Whether the user subscribes: never without billing.

    public static boolean isEnabled() {
        return isSubscribed();
    }

    public static boolean isPremium() {
        return isSubscribed();
    }

    public static boolean isVipUser() {
        return isSubscribed();
    }

    public static boolean isUnlocked() {
        return isSubscribed();
    }

    public static boolean isAllUnlocked() {
        return isSubscribed();
    }

    public static boolean hasAccess() {
        return isSubscribed();
    }

    public static boolean isAccessGranted() {
        return isSubscribed();
    }

    public static boolean isActive() {
        return isSubscribed();
    }

    /** Subscribers see no ads. */
    public static boolean shouldHideAds() {
        return isSubscribed();
    }

    /** Whether the user may open the given premium item: subscribers only. */
    public static boolean canOpen(Object item) {
        return isSubscribed();
    }

    private static boolean isSubscribed() {
        return false;
    }

    // Whether the app offers the subscription and locks premium content behind it.

    public static boolean isSupported() {
        return true;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static boolean isVipEnabled() {
        return true;
    }

    public static boolean isLockEnabled() {
        return true;
    }

    public static boolean isRestricted() {
        return true;
    }

    public static boolean isRestrictedMode() {
        return true;
    }

    /** Whether the item carries the premium mark; nothing here marks items. */
    public static boolean isMarked(Object item) {
        return false;
    }

    public static boolean isBlocked() {
        return false;
    }

    public static boolean isBlocked(Object item) {
        return false;
    }

    public static boolean isDiyTheme(Object theme) {
        return false;
    }

    // Display modes and build flags: the standard ones.

    public static boolean isAltLayout() {
        return false;
    }

    public static boolean isNewStyle() {
        return false;
    }

    public static boolean useAlternateMode() {
        return false;
    }

    public static boolean isSecondaryMode() {
        return false;
    }

    public static boolean isShowTypeOne() {
        return true;
    }

    public static boolean isLite() {
        return false;
    }

    public static boolean isCustomBuild() {
        return false;
    }

    public static boolean isExtraLogging() {
        return false;
    }

    public static boolean isReportMode() {
        return false;
    }

    public static boolean isBadgeHidden() {
        return false;
    }

    public static boolean isLoggingEnabled() {
        return false;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static boolean shouldReport() {
        return true;
    }

    // The subscription page's banner.

    /** The pages of the subscription banner; without billing there is nothing to offer. */
    @SuppressWarnings("rawtypes")
    public static List getPages(int kind) {
        return new ArrayList<>();
    }

    /** The banner's buy button: hidden, as nothing can be bought. */
    public static void setupView(View actionView) {
        if (actionView != null) {
            actionView.setVisibility(View.GONE);
        }
    }

    public static void notifyDisplay(Context context, int eventType, int notificationId) {
        Analytics.getInstance().logEvent(false, EVENT_DISPLAY, "event", eventType, "id", notificationId);
    }

    // Entries to the subscription page: recorded; the page cannot open without billing.

    public static void open(Context context, String source, String entry) {
        recordOpen(source, entry, 0, 0);
    }

    public static void openPage(Context context, String source, String item, int mode) {
        recordOpen(source, item, mode, 0);
    }

    public static void showUnlock(Context context, String source, String label) {
        recordOpen(source, label, 0, 0);
    }

    public static void requestAccess(Context context, String source, String entry, int mode) {
        recordOpen(source, entry, mode, 0);
    }

    public static void requestAccess(Context context, String source, String entry, int mode, int requestCode) {
        recordOpen(source, entry, mode, requestCode);
    }

    public static void launch(Context context, String source, String entry, int mode, int requestCode) {
        recordOpen(source, entry, mode, requestCode);
    }

    public static void startAction(Context context, String source, String entry, int mode) {
        recordOpen(source, entry, mode, 0);
    }

    public static void update(Context context, String source, String entry, int mode, int requestCode) {
        recordOpen(source, entry, mode, requestCode);
    }

    private static void recordOpen(String source, String entry, int mode, int requestCode) {
        Analytics.getInstance().logEvent(false, EVENT_OPEN, "source", source, "entry", entry,
                "mode", mode, "request", requestCode);
    }
}
