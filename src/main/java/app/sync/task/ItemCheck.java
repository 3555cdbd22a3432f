package app.sync.task;

import android.content.Context;

import app.prefs3.Prefs;

/**
 * The premium (subscription) checks as the item lists, gesture settings, tabs and ad loaders ask
 * them; each answers from {@link Features}: without billing the user never subscribes, premium
 * content stays locked and the subscription page cannot open (the attempt is recorded).
 */
public final class ItemCheck {

    private ItemCheck() {
    }

    /** Whether premium items are locked behind the subscription. */
    public static boolean isActive() {
        return Features.isLockEnabled();
    }

    /** Whether the user subscribes (premium items open). */
    public static boolean isReady() {
        return Features.isPremium();
    }

    /** Whether the subscription is offered. */
    public static boolean isAvailable() {
        return Features.isAvailable();
    }

    /** Whether the stored test group named {@code key} is {@code group} (it picks the offered products). */
    public static boolean isAvailable(String key, int group) {
        return Prefs.getInt2(key, 0) == group;
    }

    /** Whether the user's subscription is activated. */
    public static boolean isActivated() {
        return Features.isPremium();
    }

    /** Whether premium gestures are sold (a trial before purchase). */
    public static boolean isTrial() {
        return Features.isLockEnabled();
    }

    public static boolean isPurchased() {
        return Features.isPremium();
    }

    /** Whether the user subscribes; push data is for the others. */
    public static boolean check() {
        return Features.isPremium();
    }

    public static boolean isSupported() {
        return Features.isSupported();
    }

    /** Subscribers see no ads. */
    public static boolean isBlocked() {
        return Features.shouldHideAds();
    }

    /** The wide subscription page; the standard one is used. */
    public static boolean isWide() {
        return Features.isAltLayout();
    }

    /** Whether the item carries the premium mark. */
    public static boolean isFlagged(Object item) {
        return Features.isMarked(item);
    }

    public static boolean hasBadge(Object item) {
        return Features.isMarked(item);
    }

    public static boolean isTarget(Object item) {
        return Features.isMarked(item);
    }

    /** Opens the subscription prompt for a premium tab. */
    public static void showPrompt(Context context, String source, String label) {
        Features.showUnlock(context, source, label);
    }

    /** Opens the subscription page for a premium item. */
    public static void showItem(Context context, String source, String item, int mode) {
        Features.openPage(context, source, item, mode);
    }
}
