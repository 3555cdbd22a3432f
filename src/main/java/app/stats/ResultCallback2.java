/*
 * Handles a finished report upload. It casts the result to JSONObject and posts a
 * ReportResultTask, built with this callback, to MainHandler with argument 2. The response content
 * itself is not read here. The uploader and list given at construction stay in package-visible
 * final fields.
 */
package app.stats;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.core.widget.I1III1llll;

import com.sys.launcher.utils.MainHandler;

import java.io.SyncFailedException;
import java.net.SocketTimeoutException;
import java.util.List;

import util.strings.text.StringDecoder;


import org.json.JSONObject;

class ResultCallback2 implements app.net.dispatch.ResultCallback2 {
    final ReportUploader host;

    /**
     * Raw List, stored as passed with no copy made here.
     */
    final List items;

    ResultCallback2(ReportUploader uploader, List list){
        this.host = uploader;
        this.items = list;
    }
    @Override
    public void onResult(Object value) {
        try {
            if (Ill11l1I1I.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            // A value that is not a JSONObject throws ClassCastException, which is rethrown. A
            // null value passes the cast.
            this.dispatchResult((JSONObject)value);
            if (I1III1llll.lIIllII1l1(471062209L)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void dispatchResult(JSONObject resp) {
        // The task gets this callback, so it can reach host and items.
        MainHandler.post(2, new ReportResultTask(this));
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
