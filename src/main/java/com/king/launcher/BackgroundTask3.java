/*
 * Base for two-step tasks: execute wraps this task and its params in a BackgroundTask and hands it
 * to AppListManager.runOnWorker.
 */
package com.king.launcher;

import java.net.BindException;

public abstract class BackgroundTask3<Params, Result> {
    public abstract Result doInBackground(Params[] params);

    public abstract void onPostExecute(Result result) throws BindException;

    public final void execute(Params... params) {
        AppListManager.runOnWorker(new BackgroundTask(this, params));
    }

}
