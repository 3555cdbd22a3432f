package app.menu.overlay;

import android.os.AsyncTask;

import java.util.concurrent.Callable;

import app.data.model.DataSource;

/** Loads the overlay menu's ad in the background (the given job), then runs the follow-up on the main thread. */
@SuppressWarnings("deprecation")
class AdLoadTask extends AsyncTask<Void, Void, DataSource> {

    private final Callable<?> job;
    private final Runnable then;

    AdLoadTask(Callable<?> job, Runnable then) {
        this.job = job;
        this.then = then;
    }

    @Override
    protected DataSource doInBackground(Void... voids) {
        try {
            return (DataSource) job.call();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(DataSource result) {
        if (!isCancelled()) {
            then.run();
        }
    }
}
