/*
 * AsyncTask that fills in a SyncItem's result on a background thread, then refreshes the owner's
 * adapter on the UI thread. doInBackground treats its params as a SyncItem array and processes
 * only the first element. onPostExecute receives that same item.
 */
package app.ripple;

import android.os.AsyncTask;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.security.cert.CertificateExpiredException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

class LoadAsyncTask extends AsyncTask {
    final AppListHost owner;

    LoadAsyncTask(AppListHost owner) {
        this.owner = owner;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        try {
            if (lI1l1lIlIl.IllIl11lI1(3692)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            return resolveItem((SyncItem[]) params);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        try {
            publishResult((SyncItem) result);
            if (lIIl11IIlI.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 178522359L)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    protected SyncItem resolveItem(SyncItem... items) throws CertificateExpiredException {
        SyncItem item = items[0];
        // owner.load runs only while result is null, so an item that is already filled passes
        // straight through. An empty params array throws ArrayIndexOutOfBoundsException at
        // items[0].
        if (item.result == null) {
            item.result = owner.load(item.source);
        }

        if (time.temporal.internal.lI1l1lIlIl.IIlI1I1l11(758527822L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }

        return item;
    }

    protected void publishResult(SyncItem item) {
        // Refreshes the whole adapter rather than the single item's row.
        owner.adapter.notifyDataSetChanged();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
