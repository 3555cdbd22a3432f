package app.scheduler;

import errors.plugin.registry.ErrorPlugins;

import func.callback.action.Action;

import android.os.Handler;

import reactive.core.api.Subscription;

import control.flow.errors.ActionController;

final class ScheduledRunnable implements Runnable, Subscription {
    private final Action action;
    private final Handler handler;

    private volatile boolean unsubscribed;

    ScheduledRunnable(Action action, Handler handler) {
        this.action = action;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            action.call();
        } catch (Throwable t) {
            IllegalStateException ie;
            if (t instanceof ActionController) {
                ie = new IllegalStateException("Exception thrown on Scheduler.Worker thread. Add `onError` handling.", t);
            } else {
                ie = new IllegalStateException("Fatal Exception thrown on Scheduler.Worker thread.", t);
            }

            ErrorPlugins.getInstance().getErrorHandler().handleError(ie);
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
        handler.removeCallbacks(this);
    }
}
