package app.theme.remote;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.ads.loader2.AlbumItem;
import app.ads.loader2.ThemeLoadCallback2;
import app.cache.loader2.CachePolicy;
import app.cache.loader2.CacheResult;
import app.cache.loader2.JsonCallback2;
import app.theme.preview.AdScheduler;

/**
 * One request of the store's theme list (for the theme recommendation popup): the themes go to
 * {@link ThemeLoadCallback2#onThemesLoaded}; a failed load reports its error code through
 * {@link ThemeLoadCallback2#onThemeIndex}.
 */
public class ThemeListRequest {
    public void request(final ThemeLoadCallback2 callback) {
        AdScheduler.getInstance().scheduleList(new JsonCallback2() {
            @Override
            public void onSuccess(JSONObject request, Object result) {
                List<AlbumItem> themes = themesOf(result);
                try {
                    if (themes.isEmpty()) {
                        callback.onThemeIndex(2);
                    } else {
                        callback.onThemesLoaded(themes);
                    }
                } catch (Exception e) {
                    throw rethrow(e);
                }
            }

            @Override
            public void onFailure(JSONObject request, int code, Object result) {
                try {
                    callback.onThemeIndex(code);
                } catch (Exception e) {
                    throw rethrow(e);
                }
            }
        }, CachePolicy.REFRESH);
    }

    private static List<AlbumItem> themesOf(Object result) {
        List<AlbumItem> themes = new ArrayList<>();
        if (result instanceof CacheResult && ((CacheResult<?>) result).getItems() != null) {
            for (Object item : ((CacheResult<?>) result).getItems()) {
                if (item instanceof AlbumItem) {
                    themes.add((AlbumItem) item);
                }
            }
        }
        return themes;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
