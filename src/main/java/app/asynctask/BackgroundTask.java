package app.asynctask;

import android.os.Message;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A copy of Android's AsyncTask: onStart on the caller's thread, doInBackground on a pool thread, then
 * onPostExecute (or onCancelled) and progress updates on the main thread through a TaskHandler.
 */
public abstract class BackgroundTask<Params, Result> {

    private static final int MESSAGE_POST_RESULT = 1;
    private static final int MESSAGE_POST_PROGRESS = 2;

    private static final Executor EXECUTOR = Executors.newFixedThreadPool(4);
    private static TaskHandler handler;

    private final ParamTask<Params, Result> worker;
    private final FutureTask<Result> future;
    private final AtomicBoolean cancelled = new AtomicBoolean();
    private final AtomicBoolean invoked = new AtomicBoolean();
    private volatile boolean started;

    public BackgroundTask() {
        worker = new ParamTask<Params, Result>() {
            @Override
            public Result call() throws Exception {
                invoked.set(true);
                Result result = null;
                try {
                    result = doInBackground(params);
                } finally {
                    postResult(result);
                }
                return result;
            }
        };
        future = new FutureTask<Result>(worker) {
            @Override
            protected void done() {
                if (invoked.get()) {
                    return;
                }
                Result result = null;
                try {
                    result = get();
                } catch (InterruptedException | ExecutionException | CancellationException ignored) {
                }
                postResult(result);
            }
        };
    }

    private static synchronized TaskHandler getHandler() {
        if (handler == null) {
            handler = new TaskHandler();
        }
        return handler;
    }

    private void postResult(Result result) {
        Message message = getHandler().obtainMessage(MESSAGE_POST_RESULT, new TaskMessage(this, result));
        message.sendToTarget();
    }

    protected final void publishProgress(Object... values) {
        if (!isCancelled()) {
            getHandler().obtainMessage(MESSAGE_POST_PROGRESS, new TaskMessage(this, values)).sendToTarget();
        }
    }

    protected void onStart() throws Exception {
    }

    protected abstract Result doInBackground(Params... params) throws Exception;

    protected void onPostExecute(Result result) throws Exception {
    }

    protected void onProgressUpdate(Object... values) {
    }

    protected void onCancelled() {
    }

    public final boolean isCancelled() {
        return cancelled.get();
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        cancelled.set(true);
        return future.cancel(mayInterruptIfRunning);
    }

    /** Runs the task once; a second execute is refused. */
    public final BackgroundTask<Params, Result> execute(Params... params) {
        if (started) {
            throw new IllegalStateException("task already started");
        }
        started = true;
        try {
            onStart();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        worker.params = params;
        EXECUTOR.execute(future);
        return this;
    }

    @SuppressWarnings("unchecked")
    final void finish(Object result) throws Exception {
        if (isCancelled()) {
            onCancelled();
        } else {
            onPostExecute((Result) result);
        }
    }
}
