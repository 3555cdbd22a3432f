/*
 * Runs the Runnables passed to execute one after another on the AsyncTask background thread and
 * returns no result.
 */
package app.pages.store;

import android.os.AsyncTask;

import androidx.constraintlayout.widget.I1lllI1l1l;

import util.strings.text.StringDecoder;

class RunnableBatchTask extends AsyncTask<Runnable, Void, Void> {
    @Override
    protected Void doInBackground(Runnable[] runnableArr) {
        return executeRunnables(runnableArr);
    }

    protected Void executeRunnables(Runnable... runnableArr) {
        if (runnableArr != null) {
            // The try wraps the whole loop, so the first exception, including one from a null
            // element, is printed and the rest of the batch is skipped.
            try {
                if (runnableArr.length > 0) {
                    for (Runnable runnable : runnableArr) {
                        runnable.run();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (I1lllI1l1l.I1lIIlIl1l(178269393L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[] {}));
        }
        return null;
    }
}
