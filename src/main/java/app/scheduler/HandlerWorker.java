/*
 * Runs actions on one Handler's thread. Each action is wrapped in a ScheduledRunnable and posted
 * as a message whose obj is this worker, so unsubscribing the worker drops every pending message
 * it posted at once.
 */
package app.scheduler;

import plugin.android.hooks.SchedulersHook;
import plugin.android.hooks.AndroidPlugins;

import rx.functions.Action0;

import rx.subscriptions.Subscriptions;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import rx.Scheduler.Worker;
import rx.Subscription;

class HandlerWorker extends Worker {
    private final SchedulersHook scheduler = AndroidPlugins.getInstance().getSchedulersHook();
    private final Handler handler;
    private volatile boolean unsubscribed;

    HandlerWorker(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void unsubscribe() {
        unsubscribed = true;
        // Removes all pending messages whose obj is this worker, which schedule sets on each
        // message it sends.
        handler.removeCallbacksAndMessages(this /* token */);
    }

    @Override
    public boolean isUnsubscribed() {
        return unsubscribed;
    }

    @Override
    public Subscription schedule(Action0 action, long delayTime, TimeUnit unit) {
        if (unsubscribed) {
            return Subscriptions.unsubscribed();
        }
        // The hook may wrap or replace the action before it is posted.
        action = scheduler.onSchedule(action);

        ScheduledRunnable scheduledAction = new ScheduledRunnable(action, handler);

        Message message = Message.obtain(handler, scheduledAction);
        message.obj = this; // Used as token for unsubscription operation.

        handler.sendMessageDelayed(message, unit.toMillis(delayTime));

        // This is checked again because unsubscribe may run on another thread between the first
        // check and the send. Removing the runnable here stops it from running after the worker
        // was cancelled.
        if (unsubscribed) {
            handler.removeCallbacks(scheduledAction);
            return Subscriptions.unsubscribed();
        }

        return scheduledAction;
    }

    @Override
    public Subscription schedule(Action0 action) {
        return schedule(action, 0, TimeUnit.MILLISECONDS);
    }
}
