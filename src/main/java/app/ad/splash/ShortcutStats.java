package app.ad.splash;

/**
 * What the desktop keeps about one custom shortcut: its item id and its launch mode; shortcuts in
 * {@link #MODE_SECONDARY} are the ones {@link ItemCache} may drop.
 */
public class ShortcutStats {
    public static final int MODE_SECONDARY = 2;

    private final long itemId;
    private final int launchCount;

    public ShortcutStats(long itemId, int launchCount) {
        this.itemId = itemId;
        this.launchCount = launchCount;
    }

    public long getItemId() {
        return itemId;
    }

    public int getLaunchCount() {
        return launchCount;
    }
}
