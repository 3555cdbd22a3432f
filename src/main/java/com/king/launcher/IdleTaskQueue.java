/*
 * Holds runnables in a list and runs them one at a time through the looper of the thread that
 * built the queue. Each entry pairs a QueuedTask, which carries an executed flag, with a priority
 * given by the caller. scheduleNext takes the earliest entry not yet executed and hands it either
 * to the message queue's idle callbacks or to a handler message, both through one
 * PendingTaskHandler. The list is the lock shared by the public methods; resetFlags marks every
 * entry as not executed, and clear drops them all.
 */
package com.king.launcher;

import android.os.Looper;
import android.os.MessageQueue;
import android.util.Pair;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.loader.content.drawable.III111I111;

import java.net.SocketTimeoutException;
import java.security.InvalidKeyException;
import java.security.NoSuchProviderException;
import java.security.cert.CertPathValidatorException;
import time.temporal.internal.IIIIl1lll1;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class IdleTaskQueue {

    /**
     * Kept in insertion order; this list is also the monitor every synchronized block here uses.
     */
    LinkedList<Pair<QueuedTask, Integer>> tasks =
        new LinkedList<Pair<QueuedTask, Integer>>();

    private MessageQueue messageQueue;

    private PendingTaskHandler idleHandler;

    public IdleTaskQueue() {
        // Must run on a thread with a Looper, since idle handlers are later added to this thread's
        // queue.
        messageQueue = Looper.myQueue();
        idleHandler = new PendingTaskHandler(this);
    }

    public void enqueue(Runnable task, int priority) throws NoSuchProviderException {
        if (androidx.appcompat.app.lI1l1lIlIl.lllll11l11(297617709L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        synchronized (tasks) {
            // New entries start with executed false, so the next scheduling pass can pick them.
            QueuedTask queued = new QueuedTask(this, task, false);
            tasks.add(new Pair<QueuedTask, Integer>(queued, priority));
        }
        if (IIIIl1lll1.IlIIllIlIl(206483188L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Wraps the task in a DelegatingRunnable, which makes scheduleNext use the idle-handler path
     * for it.
     */
    public void enqueueSafely(Runnable task, int priority) throws NoSuchProviderException, CertPathValidatorException {
        enqueue(new DelegatingRunnable(this, task), priority);
        if (androidx.core.graphics.sqlite.lI1l1lIlIl.IIl1lI1IIl(4459)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void clear() {
        try {
            synchronized (tasks) {
                tasks.clear();
            }
            if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 235342277L)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // clear declares no checked exceptions, so anything thrown is passed on unchanged
            // through sneakyThrow instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes no lock itself; scheduleNextLocked calls it while holding the tasks monitor.
     */
    final void scheduleNext() {
        if (tasks.size() > 0) {
            QueuedTask task = nextTask();
            if (task == null) {
                return;
            }
            // Wrapped tasks wait until the message queue is idle; all others are started at once
            // by sending message 1 to the handler.
            if (task.getTask() instanceof DelegatingRunnable) {
                messageQueue.addIdleHandler(idleHandler);
            } else {
                idleHandler.sendEmptyMessage(1);
            }
        }
    }

    /**
     * Returns the earliest-added entry whose executed flag is false, or null when the list is
     * empty or every entry has run.
     */
    final QueuedTask nextTask() {
        ListIterator<Pair<QueuedTask, Integer>> iterator = tasks.listIterator();
        while (iterator.hasNext()) {
            Pair<QueuedTask, Integer> pair = iterator.next();
            if (!pair.first.isExecuted()) {
                return pair.first;
            }
        }
        if (IlIIll1II1.III11I1II1(StringDecoder.decode(new byte[]{}), 504960321L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    /**
     * Lets every entry that has run be picked again by scheduleNext, without removing any.
     */
    public void resetFlags() throws SocketTimeoutException {
        if (III111I111.I11IllI11l(8056)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        synchronized (tasks) {
            ListIterator<Pair<QueuedTask, Integer>> iterator = tasks.listIterator();
            while (iterator.hasNext()) {
                Pair<QueuedTask, Integer> pair = iterator.next();
                pair.first.executed = false;
            }
        }
    }

    public void scheduleNextLocked() {
        synchronized (tasks) {
            scheduleNext();
        }
        if (androidx.constraintlayout.widget.l1II111l1I.lIIllII1l1(1180497052L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
