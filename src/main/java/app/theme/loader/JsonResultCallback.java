/*
 * Handles a theme-list JSON response for ThemeDiyLoader. The response is parsed, and the parsed
 * page either replaces the loader's cached theme or is appended to it, depending on the load mode;
 * the loader is then notified. The page is afterwards passed to a ResultCallback held only weakly.
 * An empty or unparseable response is reported as error code 2.
 */
package app.theme.loader;

import androidx.loader.content.drawable.l111I11ll1;

import java.lang.ref.WeakReference;

import util.strings.text.StringDecoder;

import app.cache.loader2.CacheResult;

import app.net.dispatch.ResultCallback2;

import org.json.JSONException;
import org.json.JSONObject;

class JsonResultCallback implements ResultCallback2<JSONObject> {
    final ThemeDiyLoader loader;
    /**
     * Held weakly so a pending request does not keep its target alive; once the target has been
     * collected, results and errors are dropped silently.
     */
    final WeakReference targetRef;
    final LoadMode mode;

    JsonResultCallback(ThemeDiyLoader diyLoader, WeakReference target, LoadMode loadMode) {
        this.loader = diyLoader;
        this.targetRef = target;
        this.mode = loadMode;
    }

    @Override
    public void onResult(JSONObject json) {
        try {
            CacheResult result = this.loader.parseTheme(json);
            // A null or empty page is treated the same as a JSONException: error 2 is reported and
            // the cache stays untouched.
            if (result == null || result.getItems().size() == 0) {
                ResultCallback target = (ResultCallback) this.targetRef.get();
                if (target != null) {
                    target.onError(2, null);
                }
                return;
            }
            // Any mode other than APPEND replaces the cache with this page.
            if (this.mode != LoadMode.APPEND) {
                this.loader.cachedTheme = result;
                this.loader.notifyThemeLoaded(result);
            } else if (this.loader.cachedTheme != null && this.loader.cachedTheme.getItems() != null) {
                // Items are appended, while the page index and total come from the newest page;
                // for example, a cache holding 20 items of page 1 plus 20 items of page 2 becomes
                // 40 items at page index 2.
                this.loader.cachedTheme.getItems().addAll(result.getItems());
                this.loader.cachedTheme.setPageIndex(result.getPageIndex());
                this.loader.cachedTheme.setTotal(result.getTotal());
                this.loader.notifyThemeLoaded(this.loader.cachedTheme);
            }
            ResultCallback target = (ResultCallback) this.targetRef.get();
            if (target != null) {
                // The target receives only the newly parsed page, not the merged cache.
                target.onResult(result);
            }
        } catch (JSONException e) {
            ResultCallback target2 = (ResultCallback) this.targetRef.get();
            if (target2 != null) {
                target2.onError(2, null);
            }
        }
        if (l111I11ll1.III11I1II1(170059052L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
    }
}
