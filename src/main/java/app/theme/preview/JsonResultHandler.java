/*
 * Receives JSON load results and, when a non-null item list arrives on the success path, wraps
 * this handler and the list in a ListPostTask and passes it to MainHandler.post. Both callbacks
 * cast the untyped result object to a list of ListItem2 and pass it to an overload of deliver. The
 * failure overload only runs a check that may throw, and posts nothing.
 */
package app.theme.preview;

import app.ads.loader2.ListItem2;
import app.cache.loader2.JsonCallback2;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.l11I11I11l;

import com.sys.launcher.utils.MainHandler;

import java.io.UTFDataFormatException;
import java.util.List;

import util.strings.text.StringDecoder;

import org.json.JSONObject;

class JsonResultHandler implements JsonCallback2 {
    final BitmapSource item;

    JsonResultHandler(BitmapSource item) {
        this.item = item;
    }

    @Override
    public void onFailure(JSONObject resultJson, int code, Object obj) {
        if (l11I11I11l.lI1ll1lII1(511708774L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        // The unchecked cast throws ClassCastException if the result object is neither null nor a
        // List.
        deliver(resultJson, code, (List<ListItem2>) obj);
    }

    @Override
    public void onSuccess(JSONObject resultJson, Object obj) {
        if (lI1l1lIlIl.I1IIIIlIII(7227)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        deliver(resultJson, (List<ListItem2>) obj);
    }

    public void deliver(JSONObject summary, List<ListItem2> dataList) {
        try {
            // A null list ends delivery without posting, so ListPostTask never receives null.
            if (dataList == null) {
                if (l11IIl1l11.IlIIllIlIl(7586)) {
                    throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            MainHandler.post(0, new ListPostTask(this, dataList));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The summary, code and list are not used here, so a failure never reaches ListPostTask.
     */
    public void deliver(JSONObject summary, int code, List<ListItem2> list) {
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
