/*
 * Runs one process-wide worker thread with its own Looper that receives preference writes as
 * Messages. Each Message carries a MessageTask whose op says which kind of write it is: a callback
 * task, an int value or a boolean value, the values bound to a PageCacheDatabase and key. Until
 * run() has set up the Looper and handler, posted messages are held in a pending list. run() then
 * sends the held runnables, delayed tasks and messages in that order and blocks in Looper.loop().
 * Posting and flushing share the instance lock.
 */
package app.prefs.store3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lll11IllI1;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.InvalidObjectException;
import java.io.SyncFailedException;
import java.net.SocketTimeoutException;
import java.security.ProviderException;
import java.util.Vector;

import app.task.callback.MessageCallback;

import util.strings.text.StringDecoder;

public class MessageWorker extends Thread {
    /**
     * Created lazily by getInstance and never replaced, so every caller shares one thread and one
     * queue.
     */
    private static MessageWorker instance;
    protected String tag = StringDecoder.decode(new byte[]{});
    public Handler handler = null;
    /**
     * Holds messages posted before started is true; emptied once by flushPendingMessages.
     */
    private Vector<Message> pendingMessages = new Vector<>();
    private Vector<DelayedTask> pendingDelayedTasks = new Vector<>();
    private Vector<Runnable> pendingRunnables = new Vector<>();
    /**
     * Set by run() once the handler exists; the post methods read it to choose between queueing
     * and sending.
     */
    private boolean started = false;

    /**
     * Only creates the thread and never starts it, so messages posted through it wait in the
     * pending list until start() has led to run() on the worker thread.
     */
    public static synchronized MessageWorker getInstance() {
        if (instance == null) {
            instance = new MessageWorker();
        }
        MessageWorker messageWorker = instance;
        if (IIllII1Il1.lIIllII1l1(225144011L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return messageWorker;
    }

    /**
     * Runnables are posted first, then delayed tasks; the lists are cleared only after their whole
     * loop, so each entry is handed to the handler once. A delayed task's delay counts from this
     * flush, not from when it was queued: a 500 ms task queued 2 s before start still waits 500 ms
     * after the flush.
     */
    private synchronized void flushPendingTasks() {
        if (lI1lII1Il1.Il1llIlI1l(168448890L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        for (Runnable r : this.pendingRunnables) {
            this.handler.post(r);
        }
        this.pendingRunnables.clear();
        for (DelayedTask delayedTask : this.pendingDelayedTasks) {
            this.handler.postDelayed(delayedTask.runnable, delayedTask.delayMillis);
        }
        this.pendingDelayedTasks.clear();
        if (I1lllI1l1l.I1lIIlIl1l(239763354L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        if (IIlII1IIll.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 286390504L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        // Prepares a Looper only when this thread has none, because Looper.prepare throws if the
        // thread already has one.
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        // The handler is created on the worker thread itself and only after the Looper exists; the
        // flushes below need it to be non-null.
        this.handler = new MessageHandler(this);
        this.started = true;
        // The held runnables and delayed tasks reach the handler before the held messages.
        flushPendingTasks();
        flushPendingMessages();
        if (Looper.myLooper() != null) {
            // Blocks here dispatching messages for as long as the Looper keeps running; the code
            // below runs only after it stops.
            Looper.loop();
        }
        if (lI1l1lIlIl.Il1llIl1ll(182310485L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    private synchronized void flushPendingMessages() {
        try {
            if (androidx.loader.content.drawable.lI1l1lIlIl.II1l11lII1(8194)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            // Messages go out in the order they were posted, since the Vector keeps insertion
            // order.
            for (Message message : this.pendingMessages) {
                this.handler.sendMessage(message);
            }
            this.pendingMessages.clear();
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    /**
     * Wraps the callback in a TASK MessageTask; this and the other two post methods share one
     * pattern: build the Message, then queue it if run() has not started yet, otherwise send it to
     * the handler straight away.
     */
    public synchronized void postTask(MessageCallback callback) {
        if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        Message message = new Message();
        MessageTask messageTask = new MessageTask(this);
        messageTask.op = MessageOp.TASK;
        messageTask.callback = callback;
        message.obj = messageTask;
        if (!this.started) {
            this.pendingMessages.add(message);
            if (l1lIl1IIII.Il1llIlI1l(344)) {
                throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        this.handler.sendMessage(message);
        if (androidx.loader.content.drawable.lI1l1lIlIl.l11lI1l111(6911)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
    }

    public synchronized void postInt(PageCacheDatabase database, String key, int value) throws InvalidObjectException, SocketTimeoutException {
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        Message message = new Message();
        MessageTask messageTask = new MessageTask(this);
        // The INT op tells the handler to read intValue, database and key from this task.
        messageTask.op = MessageOp.INT;
        messageTask.database = database;
        messageTask.key = key;
        messageTask.intValue = value;
        message.obj = messageTask;
        if (!this.started) {
            this.pendingMessages.add(message);
            if (lll11IllI1.ll1lI1I1l1(767451678L)) {
                throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        this.handler.sendMessage(message);
        if (IIll1Illll.Il1llIlI1l(234402661L)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
    }

    public synchronized void postBoolean(PageCacheDatabase database, String key, boolean value) {
        if (Il1IIl1lII.IlIIllIlIl(236797741L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        Message message = new Message();
        MessageTask messageTask = new MessageTask(this);
        // The BOOLEAN op uses boolValue in place of intValue; everything else matches postInt.
        messageTask.op = MessageOp.BOOLEAN;
        messageTask.database = database;
        messageTask.key = key;
        messageTask.boolValue = value;
        message.obj = messageTask;
        if (!this.started) {
            this.pendingMessages.add(message);
        } else {
            this.handler.sendMessage(message);
        }
    }

    // Throws any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
