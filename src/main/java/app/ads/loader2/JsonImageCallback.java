/*
 * Routes a loaded image to the matching slot of a SuggestionView. On success the result is cast to
 * a BitmapHolder, and its key is compared with the keys of the left and right items of each extra
 * suggestion row. When a key matches, an ImageBindTask is posted through MainHandler to put the
 * bitmap on that row's image view. Failures go to onStatus, which binds nothing.
 */
package app.ads.loader2;

import android.widget.ImageView;

import androidx.core.widget.I1III1llll;
import androidx.core.widget.III1I1lllI;

import com.sys.launcher.utils.MainHandler;

import java.io.InterruptedIOException;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;

import org.json.JSONObject;

class JsonImageCallback implements JsonCallback2 {
    final SuggestionView suggestions;
    JsonImageCallback(SuggestionView suggestions) {
        this.suggestions = suggestions;
    }
    @Override
    public void onFailure(JSONObject jSONObject, int i, Object obj) {
        // obj must be a BitmapHolder or null, otherwise this cast throws ClassCastException.
        onStatus(jSONObject, i, (BitmapHolder) obj);
    }
    @Override
    public void onSuccess(JSONObject jSONObject, Object obj) {
        try {
            bindImage(jSONObject, (BitmapHolder) obj);
            if (I1III1llll.lIIllII1l1(213905951L)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    public void bindImage(JSONObject jSONObject, BitmapHolder bitmapHolder) {
        if (bitmapHolder != null) {
            String str = bitmapHolder.key;
            // A null holder, key or bitmap leaves nothing to bind, so the method returns without
            // posting any task.
            if (str == null || bitmapHolder.bitmap == null) {
                return;
            }
            ImageView view = null;
            for (SuggestionRow row : suggestions.extraRows) {
                // The left item is checked first; if both sides of a row carry the key, only the
                // left view is chosen for that row.
                if (row.left != null && row.left.getKey() != null && row.left.getKey().equals(str)) {
                    view = row.leftView;
                } else if (row.right != null && row.right.getKey() != null && row.right.getKey().equals(str)) {
                    view = row.rightView;
                }
                if (view != null) {
                    // The bitmap is not set here; the ImageBindTask posted through MainHandler
                    // does it.
                    MainHandler.post(0, new ImageBindTask(this, view, bitmapHolder));
                }
            }
        }
    }
    public void onStatus(JSONObject jSONObject, int i, BitmapHolder bitmapHolder) {
        if (III1I1lllI.lllI1l1l1l(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
