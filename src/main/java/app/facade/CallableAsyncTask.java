/*
 * Runs a Callable that produces a DataSource on an AsyncTask background thread, then runs a
 * Runnable on the main thread. doInBackground hands off to loadInBackground, and onPostExecute
 * hands off to notifyFinished. Both the Callable and the Runnable are held only through soft
 * references, so either may be cleared before use and is then skipped.
 */
package app.facade;

import android.os.AsyncTask;

import androidx.appcompat.app.lll11IllI1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.III1l1Il11;

import java.lang.ref.SoftReference;
import java.security.GeneralSecurityException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertStoreException;
import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

import app.data.model.DataSource;

final class CallableAsyncTask extends AsyncTask<Void, Void, DataSource> {

    /**
     * Soft references let the garbage collector drop the callable and runnable under memory
     * pressure, so each use re-reads them and allows for null.
     */
    private final SoftReference<Callable<DataSource>> callableRef;
    private final SoftReference<Runnable> runnableRef;


    CallableAsyncTask(Callable<DataSource> callable, Runnable runnable) {
        callableRef = new SoftReference<Callable<DataSource>>(callable);
        runnableRef = new SoftReference<Runnable>(runnable);
    }

    @Override
    protected DataSource doInBackground(Void[] voids) {
        try {
            if (I1I11II1lI.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 376105403L)) {
                throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
            }
            DataSource adData = loadInBackground(voids);
            if (lI1l1lIlII.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 624132389L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            return adData;
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; putting throw in front of it lets the compiler accept
            // that this branch ends here.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    protected void onPostExecute(DataSource adData) {
        notifyFinished(adData);
        if (III1l1Il11.Il1llIlI1l(180184307L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    protected DataSource loadInBackground(Void... voids) throws GeneralSecurityException {
        if (lll11IllI1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
        try {
            // A cleared callable gives a null result rather than an error.
            Callable<DataSource> callable = callableRef.get();
            if (null != callable) {
                return callable.call();
            }
            return null;
        } catch (Exception e) {
            // Exceptions from call() are printed and turned into a null result, so onPostExecute
            // still runs and calls notifyFinished.
            e.printStackTrace();
            if (l1I1l11111_2.III11I1II1(167122269L)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
    }

    /**
     * The runnable takes no argument, so the loaded DataSource is never handed to it; it only
     * signals that loading has finished.
     */
    protected void notifyFinished(DataSource adData) {
        Runnable runnable = runnableRef.get();
        if (null != runnable) {
            runnable.run();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as an unchecked type at the call site, so a
        // checked Throwable leaves without a throws clause.
        throw (T) thrown;
    }
}
