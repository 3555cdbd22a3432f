package app.query.engine;

import android.text.TextUtils;

import app.cache.writer.ShortcutCache;

import com.king.business.sdk.search.model.SearchRequest;
import com.king.launcher.AppListManager;
import com.king.launcher.ContentRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Runs a search typed in the search panel over the desktop's items (the shortcuts the shortcut cache knows): on the
 * model's worker thread it collects the items whose label contains the query, ignoring case, and hands them to the
 * callback in one batch.
 */
public class SearchExecutor {
    private static volatile SearchExecutor instance;

    public static SearchExecutor getInstance() {
        if (instance == null) {
            synchronized (SearchExecutor.class) {
                if (instance == null) {
                    instance = new SearchExecutor();
                }
            }
        }
        return instance;
    }

    public void execute(final SearchRequest request, final ResultsCallback callback) {
        if (request == null || callback == null) {
            return;
        }
        AppListManager.postTask(() -> callback.onResults(request, true, search(request.getQuery())));
    }

    List<ContentRecord> search(String query) {
        List<ContentRecord> results = new ArrayList<>();
        if (TextUtils.isEmpty(query)) {
            return results;
        }
        String needle = query.trim().toLowerCase(Locale.getDefault());
        for (Long id : ShortcutCache.getInstance().getAllIds()) {
            ContentRecord item = AppListManager.findById(id);
            if (item != null && item.label != null
                    && item.label.toString().toLowerCase(Locale.getDefault()).contains(needle)) {
                results.add(item);
            }
        }
        return results;
    }
}
