/*
 * Runs image decoding on one background thread and hands finished bitmaps back through a message
 * handler. Callers get the lazily created singleton and call enqueue, which adds a DownloadRequest
 * to a lock-guarded list and signals the condition. processLoop takes requests from the head,
 * decodes each outside the lock in process, and batches the results in pendingResults. dispatch
 * sends a batch as one message to CacheLoadHandler, either at once (forced) or at most once per
 * 500 ms. cancel removes waiting requests by their w value.
 */
package app.cache6;

import android.graphics.Bitmap;
import android.os.Message;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.collection.util.core.l1II1l11Il;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1l1IIl111;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.InvalidAlgorithmParameterException;
import java.security.SignatureException;
import time.temporal.internal.l111lI1l1I;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import util.strings.text.StringDecoder;

public class ImageLoadQueue
{
    private static final String TAG;
    private static ImageLoadQueue instance;
    /**
     * Waiting requests in processing order, head first; it is only read or changed while lock is
     * held.
     */
    private ArrayList<DownloadRequest> queue;
    private Lock lock;
    /**
     * Signalled by enqueue so that a worker blocked in processLoop's await wakes and checks the
     * queue again.
     */
    private final Condition condition;
    private Thread worker;
    /**
     * Keeps processLoop looping; process also uses it to choose between throttled (running) and
     * forced (stopped) dispatch.
     */
    private boolean running;
    private CacheLoadHandler handler;
    /**
     * Results decoded but not yet sent, held until dispatch's forced flag or its 500 ms window
     * lets them go.
     */
    private ArrayList<ImageResult> pendingResults;
    /**
     * Time of the last throttled send in epoch milliseconds; forced sends leave it unchanged.
     */
    private long lastDispatchTime;

    static {
        TAG = StringDecoder.decode(new byte[]{});
        ImageLoadQueue.instance = null;
    }

    /**
     * Builds the lock and its condition before start, because the worker thread it launches waits
     * on them at once.
     */
    private ImageLoadQueue() throws SocketTimeoutException {
        this.queue = new ArrayList<DownloadRequest>();
        this.lock = new ReentrantLock();
        this.condition = this.lock.newCondition();
        this.worker = null;
        this.running = false;
        this.handler = new CacheLoadHandler(this);
        this.pendingResults = new ArrayList<ImageResult>();
        this.lastDispatchTime = 0L;
        this.start();
    }

    /**
     * Synchronized so concurrent first calls cannot create two queues and two worker threads.
     */
    public static synchronized ImageLoadQueue getInstance() throws SocketTimeoutException {
        if (ImageLoadQueue.instance == null) {
            ImageLoadQueue.instance = new ImageLoadQueue();
        }
        return ImageLoadQueue.instance;
    }

    public void start() throws SocketTimeoutException {
        if (this.running) {
            if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 8845)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        // Set before the thread starts, so its processLoop sees true and a repeated start returns
        // early.
        this.running = true;
        (this.worker = new Thread(new QueueLoopTask(this))).start();
    }

    /**
     * A null request is ignored; otherwise the request is added under the lock and a waiting
     * worker is signalled.
     */
    public void enqueue(final DownloadRequest e) {
        if (e == null) {
            return;
        }
        // When no worker exists yet, the else branch creates one before adding the request.
        if (this.worker != null) {
            this.lock.lock();
            // Once ten or more requests wait, a new one goes to index 9 instead of the end; with
            // 12 waiting it lands at 9 and the old 9–11 move to 10–12.
            if (this.queue.size() >= 10) {
                this.queue.add(9, e);
            }
            else {
                this.queue.add(e);
            }
            if (this.running) {
                this.condition.signal();
            }
            this.lock.unlock();
        }
        else {
            (this.worker = new Thread(new QueueLoopTask(this))).start();
            this.lock.lock();
            if (this.queue.size() >= 10) {
                this.queue.add(9, e);
            }
            else {
                this.queue.add(e);
            }
            if (this.running) {
                this.condition.signal();
            }
            this.lock.unlock();
        }
    }

    /** Drops every request still waiting in the queue. */
    public void clear() {
        this.lock.lock();
        try {
            this.queue.clear();
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Negative n returns without touching the queue. Otherwise every waiting request whose w
     * equals n is dropped, except the one at the head.
     */
    public void cancel(final int n) throws InvalidObjectException {
        if (n < 0) {
            if (l111lI1l1I.IlIIllIlIl(8138)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        else {
            this.lock.lock();
            int n3;
            for (int i = 0; i < this.queue.size(); i = n3) {
                final DownloadRequest downloadRequest = this.queue.get(i);
                if (downloadRequest != null && downloadRequest.w == n) {
                    // The head is kept but loses its callback, so process still decodes it, then
                    // recycles the bitmap and sends no result for it.
                    if (i == 0) {
                        downloadRequest.callback = null;
                        n3 = i + 1;
                    }
                    else {
                        this.queue.remove(i);
                        // i stays the same after a removal because the next element has shifted
                        // into slot i.
                        n3 = i;
                    }
                }
                else {
                    n3 = i + 1;
                }
            }
            this.lock.unlock();
            if (llIIl1IIII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 9540)) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
    }

    /**
     * Each pass takes one request under the lock, then releases the lock before decoding so
     * enqueue and cancel are not blocked during slow work.
     */
    final void processLoop() throws CharConversionException, EOFException, NotActiveException, NotSerializableException, UnknownHostException, InvalidAlgorithmParameterException, SignatureException {
        while (this.running) {
            this.lock.lock();
            try {
                Object o;
                if (this.queue.size() > 0) {
                    o = this.queue.get(0);
                    this.queue.remove(0);
                }
                else {
                    // Flushes held results before going idle, so nothing waits for the 500 ms
                    // window while the queue is empty.
                    this.dispatch(true, null);
                    // await releases the lock while blocked and takes it back before returning.
                    // The queue can still be empty afterwards, so it is checked again.
                    this.condition.await();
                    o = null;
                    if (this.queue.size() > 0) {
                        o = this.queue.get(0);
                        this.queue.remove(0);
                    }
                }
                this.lock.unlock();
                if (o != null) {
                    this.process((DownloadRequest)o);
                }
                else {
                    this.dispatch(true, null);
                }
                if (o != null) {
                    // Pauses for the request's own delay before taking the next one; an idle pass
                    // sleeps 20 ms.
                    Thread.sleep(((DownloadRequest)o).delay);
                    continue;
                }
                Thread.sleep(20L);
            }
            catch (InterruptedException ex) {
                this.lock.unlock();
            }
        }
    }

    /**
     * True only for a non-null request whose width and height are both positive, which makes
     * process use the scaled decode; null gives false.
     */
    private boolean isReady(final DownloadRequest downloadRequest) {
        if (I1l1IIl111.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 3601)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        if (downloadRequest != null) {
            return downloadRequest.height > 0 && downloadRequest.width > 0;
        }
        if (l1II1l11Il.lI1Il1I1ll(191445826L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    /**
     * sourceType 0 decodes from path and 1 from bytes. Any other value leaves bitmap null, so only
     * a flush attempt is made.
     */
    private void process(final DownloadRequest downloadRequest) throws CharConversionException, EOFException, NotActiveException, NotSerializableException, UnknownHostException, InvalidAlgorithmParameterException, SignatureException {
        Bitmap bitmap = null;
        if (0 == downloadRequest.sourceType) {
            if (!this.isReady(downloadRequest)) {
                bitmap = BitmapLoader.loadBitmap(downloadRequest.path);
            }
            else {
                bitmap = BitmapLoader.loadBitmapScaled(downloadRequest.path, downloadRequest.width, downloadRequest.height);
            }
        }
        if (1 == downloadRequest.sourceType) {
            if (!this.isReady(downloadRequest)) {
                bitmap = BitmapLoader.loadBitmapFromBytes(downloadRequest.bytes);
            }
            else {
                bitmap = BitmapLoader.loadBitmapFromBytesScaled(downloadRequest.bytes, downloadRequest.width, downloadRequest.height);
            }
        }
        if (bitmap != null) {
            // Without a callback nobody can take the bitmap, so it is recycled at once instead of
            // being kept.
            if (downloadRequest.callback != null) {
                final ImageResult result = new ImageResult(this);
                result.callback = downloadRequest.callback;
                result.bitmap = bitmap;
                result.key = downloadRequest.handle;
                result.source = downloadRequest.w;
                result.timestamp = downloadRequest.timestamp;
                // While running the send is throttled (false); after the queue stops it is forced
                // (true).
                this.dispatch(!this.running, result);
            }
            else {
                bitmap.recycle();
                this.dispatch(!this.running, null);
            }
        }
        else {
            this.dispatch(!this.running, null);
        }
    }

    // Batches finished results; unless forced, sends at most once every 500 ms.
    private void dispatch(final boolean b, final ImageResult imageResult) throws UnknownHostException {
        if (imageResult != null) {
            this.pendingResults.add(imageResult);
        }
        if (this.pendingResults.size() > 0) {
            final ArrayList<Object> list = new ArrayList<Object>();
            // Forced: everything held is sent. Not forced: with the last send at 1000 ms, a call
            // at 1300 holds the results and one at 1500 sends them.
            if (b) {
                list.addAll(this.pendingResults);
            }
            else {
                final long currentTimeMillis = System.currentTimeMillis();
                if (Math.abs(currentTimeMillis - this.lastDispatchTime) >= 500L) {
                    list.addAll(this.pendingResults);
                    this.lastDispatchTime = currentTimeMillis;
                }
            }
            if (list.size() > 0) {
                final Message message = new Message();
                message.what = 0;
                // The message carries a new list, so clearing pendingResults afterwards does not
                // empty the batch just sent.
                message.obj = list;
                MessageDispatcher.getInstance().sendMessage(message, this.handler);
                this.pendingResults.clear();
            }
        }
    }
}
