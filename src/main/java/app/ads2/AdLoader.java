package app.ads2;

import ads.nativecore.AdItem;

/**
 * The native ads the push notifications carry (app.push LauncherPushProvider): taken from the cached
 * native ads ({@link PageCacheManager}); when none is ready, a load is asked for the next time.
 */
public class AdLoader {

    private static final AdLoader instance = new AdLoader();

    private AdLoader() {
    }

    public static AdLoader getInstance() {
        return instance;
    }

    /** A ready ad, taken out of the cache, or null when none is ready. */
    public AdItem getAd() {
        try {
            return PageCacheManager.getInstance().takePage();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Starts a new load of the cache when {@code count} more ads are wanted. */
    public void preload(int count) {
        if (count > 0) {
            PageCacheManager.getInstance().reload();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
