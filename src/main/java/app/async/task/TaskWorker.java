package app.async.task;

import java.util.concurrent.Callable;

/** The background half of a BackgroundTask: holds the parameters execute() was given. */
abstract class TaskWorker<Params, Result> implements Callable<Result> {
    Params[] params;
}
