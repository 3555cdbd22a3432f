/*
 * Receives a theme-list result as a Pair of url and bitmap and hands the bitmap to the matching
 * list item. The item is found by looking up the url's position in the names list taken from the
 * host's theme list. The success path goes through applyBitmap, which queues an ItemBitmapUpdate
 * on MainHandler. The failure path goes through applyBitmapAt, which never reads the pair, so no
 * item changes on failure. Any throwable raised in either callback leaves unchanged through
 * sneakyThrow.
 */
package app.theme.loader;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;

import androidx.appcompat.app.lll11IllI1;
import androidx.collection.util.core.l1II1l11Il;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.sys.launcher.utils.MainHandler;

import java.io.FileNotFoundException;
import java.security.UnrecoverableKeyException;
import java.util.List;

import app.ads.loader2.CachedTheme;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;

import org.json.JSONObject;

class BitmapResultHandler2 implements JsonCallback2 {
    final ThemeSelectActivity host;
    CachedTheme listener;
    /**
     * Names list fetched once in the constructor; a url's index in it becomes the item index sent
     * to ItemBitmapUpdate.
     */
    private final List<String> itemNames;

    public BitmapResultHandler2(ThemeSelectActivity host, CachedTheme listener) {
        this.host = host;
        this.listener = listener;
        this.itemNames = host.themeList.getNames();
    }

    @Override
    public void onFailure(JSONObject object, int index, Object o) {
        try {
            // The unchecked cast fails with ClassCastException if o is not a Pair; that error is
            // caught below and rethrown as is.
            this.applyBitmapAt(object, index, (Pair<String, Bitmap>) o);
            if (l1II1l11Il.I1lIIlIl1l(8431)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does nothing when previewInfo is null, or when its bitmap is null or its url is null or
     * empty.
     */
    public void applyBitmap(JSONObject object, Pair<String, Bitmap> previewInfo) throws UnrecoverableKeyException {
        if (previewInfo != null) {
            Bitmap bitmap = previewInfo.second;
            String url = previewInfo.first;
            if (bitmap != null && url != null && !TextUtils.isEmpty(url)) {
                // A url missing from itemNames gives -1 here, and that -1 is the index
                // ItemBitmapUpdate receives.
                final int itemIndex = this.itemNames.indexOf(url);
                // The view update is queued on MainHandler, not applied on the calling thread.
                MainHandler.post(2, new ItemBitmapUpdate(this, itemIndex, bitmap));
            }
            if (lllIlllll1_2.IlIll11lI1(8872)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    public void applyBitmapAt(JSONObject object, int index, Pair<String, Bitmap> previewInfo) throws NoSuchFieldException {
        if (lIll11Illl.I1lIIlIl1l(6693)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        if (lll11IllI1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 262802387L)) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onSuccess(JSONObject object, Object o) {
        try {
            // Same cast rule as onFailure: a value that is not a Pair ends in ClassCastException,
            // rethrown unchanged.
            this.applyBitmap(object, (Pair<String, Bitmap>) o);
            if (llIIl1IIII.lIIllII1l1(StringDecoder.decode(new byte[]{}), 8014)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does nothing at runtime and the original throwable is
        // thrown. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
