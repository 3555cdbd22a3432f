/*
 * Settings each task supplies; BaseAsyncTask puts getKey into the request name and isEnabled into
 * its retryable flag.
 */
package app.async.task;

public interface TaskConfig {
    boolean isEnabled();

    int getPriority();

    int getRetryCount();

    String getKey();
}
