package app.ads.loader2;

/**
 * Clears what the theme store keeps of its server data (the theme list and bitmaps of {@link ThemeDataManager} and
 * the ids it has seen) before the default theme is applied again from the local themes page.
 */
public final class CacheReset {
    public static final CacheReset INSTANCE = new CacheReset();

    private CacheReset() {
    }

    public void clearAll() {
        ThemeDataManager.getInstance().clearCache();
        ThemeDataManager.cachedIds.clear();
    }
}
