/*
 * Wraps one action as both the Runnable a Handler runs and the Subscription that cancels it. If
 * the action throws, the error is wrapped, passed to RxJava's error handler and then to the
 * current thread's uncaught-exception handler.
 */
package app.scheduler;

import rx.plugins.RxJavaPlugins;

import rx.functions.Action0;

import android.os.Handler;

import rx.Subscription;

import rx.exceptions.OnErrorNotImplementedException;

final class ScheduledRunnable implements Runnable, Subscription {
    private final Action0 action;
    private final Handler handler;

    private volatile boolean unsubscribed;

    ScheduledRunnable(Action0 action, Handler handler) {
        this.action = action;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            action.call();
        } catch (Throwable t) {
            IllegalStateException ie;
            // OnErrorNotImplementedException means a subscriber had no onError, so the message
            // asks for one. Any other throwable is labelled fatal.
            if (t instanceof OnErrorNotImplementedException) {
                ie = new IllegalStateException("Exception thrown on Scheduler.Worker thread. Add `onError` handling.", t);
            } else {
                ie = new IllegalStateException("Fatal Exception thrown on Scheduler.Worker thread.", t);
            }

            RxJavaPlugins.getInstance().getErrorHandler().handleError(ie);
            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, ie);
        }
    }

    @Override
    public boolean isUnsubscribed() {
        return unsubscribed;
    }

    @Override
    public void unsubscribe() {
        unsubscribed = true;
        // This only drops the runnable if it is still queued. Setting the flag does not stop an
        // action that is already running.
        handler.removeCallbacks(this);
    }
}
