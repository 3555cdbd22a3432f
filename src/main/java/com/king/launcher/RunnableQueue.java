package com.king.launcher;

import android.os.Looper;
import android.os.MessageQueue;
import android.util.Pair;

import java.util.LinkedList;

/**
 * Runs posted tasks one per main-thread message, in order; tasks posted as idle ones wait until
 * the main thread has nothing else to do.
 */
class RunnableQueue {

    final LinkedList<Pair<Runnable, Boolean>> entries = new LinkedList<>();
    private final MessageQueue messageQueue = Looper.getMainLooper().getQueue();
    private final QueueHandler handler = new QueueHandler(this);

    void post(Runnable runnable) {
        synchronized (entries) {
            entries.add(new Pair<>(runnable, Boolean.FALSE));
            if (entries.size() == 1) {
                drainNext();
            }
        }
    }

    void postIdle(Runnable runnable) {
        synchronized (entries) {
            entries.add(new Pair<>(runnable, Boolean.TRUE));
            if (entries.size() == 1) {
                drainNext();
            }
        }
    }

    void cancelAll() {
        synchronized (entries) {
            entries.clear();
        }
    }

    /** Schedules the first waiting task. Called with {@link #entries} locked. */
    void drainNext() {
        if (entries.size() > 0) {
            Pair<Runnable, Boolean> next = entries.getFirst();
            if (next.second) {
                messageQueue.addIdleHandler(handler);
            } else {
                handler.sendEmptyMessage(1);
            }
        }
    }
}
