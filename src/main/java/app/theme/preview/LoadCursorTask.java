/*
 * Loads a list from the source's provider on whatever thread runs it and hands the result back. It
 * queries a cursor, parses it with CursorParser, closes it, and replaces a null result with an
 * empty list. It then sorts the list and delivers it as a successful LOAD to the callback, if the
 * callback is still reachable through its weak reference.
 */
package app.theme.preview;

import android.database.Cursor;

import androidx.loader.content.drawable.I1l1IIl111;

import com.google.android.collect.Lists;

import java.lang.ref.WeakReference;
import java.security.cert.CertificateException;
import java.util.Collections;
import java.util.List;

import util.strings.text.StringDecoder;

class LoadCursorTask implements Runnable {
    final ListSource source;
    final WeakReference callbackRef;

    LoadCursorTask(ListSource source, WeakReference callbackRef) {
        this.source = source;
        this.callbackRef = callbackRef;
    }

    @Override
    public void run() {
        try {
            if (I1l1IIl111.Il1llIlI1l(166176205L)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            String selection = StringDecoder.decode(new byte[]{});
            String[] projection = {StringDecoder.decode(new byte[]{})};
            Cursor cursor = this.source.provider.query(selection, projection);

            List data = CursorParser.getInstance().parse(cursor, true);
            // The cursor is closed after parsing and only if the query returned one. The parser
            // may therefore receive null.
            if (cursor != null) {
                cursor.close();
            }
            // Replacing null with an empty list means the sort and the callback always get a list,
            // so a missing result looks like an empty load.
            if (data == null) {
                data = Lists.newArrayList();
            }
            // Natural ordering is used, so the parsed elements must be mutually Comparable or the
            // sort throws ClassCastException.
            Collections.sort(data);
            // If the callback has been garbage-collected, the loaded data is dropped without
            // notice.
            ActionResultCallback callback = (ActionResultCallback) this.callbackRef.get();
            if (callback != null) {
                callback.onResult(ActionKind.LOAD, data, ResultKind.SUCCESS);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
