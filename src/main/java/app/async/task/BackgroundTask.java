/*
 * Runs a unit of work off the calling thread and hands its result to a completion hook, following
 * a one-shot PENDING, RUNNING, FINISHED lifecycle. start moves the task from PENDING to RUNNING,
 * calls onPreExecute, stores the params on the worker and submits the future to one of two
 * ThreadPoolManager queues. A result comes back through the static deliverResult bridge into
 * postResult, finish and handleResult. handleResult picks onCancelled or onPostExecute from the
 * future's cancellation state, then marks the task FINISHED. A separate cancelledFlag, checked in
 * postResult, can drop a result before any hook runs.
 */
package app.async.task;

import android.util.Log;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l1I11lII11;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

import util.strings.text.StringDecoder;

public abstract class BackgroundTask<Params, Progress, Result> {
    private static final String tag = StringDecoder.decode(new byte[]{});
    /**
     * Volatile, so a status written by start or handleResult on one thread is seen by reads on any
     * other thread.
     */
    private volatile TaskStatus2 mStatus = TaskStatus2.PENDING;
    /**
     * Package-private and separate from the future's own cancel state: when it is true, postResult
     * drops the result, so no callback runs and the status stays RUNNING.
     */
    final AtomicBoolean cancelledFlag = new AtomicBoolean();
    /**
     * Holds the params that start stores on it; the future wraps this worker.
     */
    private final TaskWorker<Params, Result> worker = new TaskWorkerImpl(this);
    /**
     * The object actually submitted to the thread pool; isCancelled and cancel both act on its
     * state.
     */
    private final FutureTask<Result> future = new TaskFuture(this, worker);

    /**
     * Gives other code in the package access to the flag through a raw BackgroundTask reference.
     */
    static AtomicBoolean cancelledFlagOf(BackgroundTask task) throws CertPathValidatorException, CertificateParsingException {
        if (lIIIIIIllI.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
        AtomicBoolean flag = task.cancelledFlag;
        if (I1l11IlI11.I1lIIlIl1l(247930969L)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        return flag;
    }

    /**
     * Accepts a raw task and an Object result, so the call into postResult is unchecked. Any
     * checked exception from postResult is rethrown unchecked through sneakyThrow.
     */
    static void deliverResult(BackgroundTask task, Object result) {
        try {
            task.postResult(result);
            if (Ill11l1I1I.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The flag is tested before finish, so a flagged task never reaches handleResult and is never
     * marked FINISHED.
     */
    private void postResult(Result result) throws InterruptedIOException, NoSuchMethodException, CertificateException {
        if (lIIlI1ll1I.IlIIllIlIl(188414805L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        if (!cancelledFlag.get()) {
            finish(result);
        }
        if (I1lllI1l1l.I1lIIlIl1l(412579434L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Returns the same result it was given, after the hooks in handleResult have run.
     */
    final Result finish(Result result) throws InterruptedIOException, NoSuchMethodException, CertificateException {
        handleResult(result);
        if (lIIIlI1III.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 293061831L)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    /**
     * Called by start on the calling thread, after the status becomes RUNNING and before the
     * params are stored or the future is submitted.
     */
    protected void onPreExecute() throws NotActiveException {
        if (lI1l1lIlIl.l111l1I1II(166333138L)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        } else if (l1I11lII11.IlIll1III1(9552)) {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Override to consume the result of a task whose future was not cancelled; called from
     * handleResult.
     */
    protected void onPostExecute(Result result) {
        if (I11I1ll1l1.I1lIIlIl1l(185380655L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The work that the worker runs with the params stored by start. Its result is what later
     * reaches deliverResult.
     */
    protected abstract Result doInBackground(Params... params) throws InterruptedIOException, InvalidObjectException, StreamCorruptedException, SyncFailedException, PortUnreachableException, UnknownHostException, UnknownServiceException, KeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CRLException, CertPathValidatorException, CertificateNotYetValidException, BrokenBarrierException;

    /**
     * Receives the result when the future reports cancellation. By default it delegates to
     * onCancelledDefault, so overrides can still reach the default behaviour through that method.
     */
    protected void onCancelled(Result result) throws InterruptedIOException, CertificateException {
        if (Ill11l1I1I.Il1llIlI1l(205303835L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        onCancelledDefault();
    }

    protected void onCancelledDefault() throws InterruptedIOException, CertificateException {
        if (III1l1Il11.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 194254064L)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
        if (IlIllI1lIl.III11I1II1(StringDecoder.decode(new byte[]{}), 2188)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Reads the future's state, not cancelledFlag, so the two can disagree.
     */
    public final boolean isCancelled() throws CertificateExpiredException {
        boolean cancelled = future.isCancelled();
        if (lIll11Illl.I11IllI11l(236352872L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        return cancelled;
    }

    /**
     * The argument goes to FutureTask.cancel as mayInterruptIfRunning. The call returns false if
     * the future has already completed or been cancelled.
     */
    public final boolean cancel(boolean z) {
        boolean cancelled = future.cancel(z);
        if (androidx.core.widget.lI1l1lIlIl.l1lI1lIlll(6345)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        return cancelled;
    }

    /**
     * Exactly one of the two hooks runs, and the status is set to FINISHED only after it returns.
     * If a hook throws, the status stays RUNNING.
     */
    private void handleResult(Result result) throws InterruptedIOException, CertificateException {
        if (l111I11ll1.lIIllII1l1(362035273L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        if (isCancelled()) {
            onCancelled(result);
        } else {
            onPostExecute(result);
        }
        mStatus = TaskStatus2.FINISHED;
    }

    /**
     * Delegates directly to start, with the same checks and the same return value.
     */
    public final BackgroundTask<Params, Progress, Result> execute(int i, Params... params) throws NotActiveException, InvalidKeyException, CertPathBuilderException {
        if (IlIIll1II1.III11I1II1(StringDecoder.decode(new byte[]{}), 1464091109L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        BackgroundTask<Params, Progress, Result> task = start(i, params);
        if (l111lI1l1I.lIIllII1l1(4142)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        return task;
    }

    /**
     * A task runs at most once. From RUNNING or FINISHED it throws IllegalStateException, and only
     * PENDING proceeds. The int picks the queue: 0 goes to executeBL, and any other value, such as
     * 1 or -1, goes to executePicture.
     */
    public final BackgroundTask<Params, Progress, Result> start(int i, Params... params) throws NotActiveException, InvalidKeyException, CertPathBuilderException {
        if (l1I1l11111_2.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return null;
        }
        if (mStatus != TaskStatus2.PENDING) {
            switch (mStatus) {
                case RUNNING:
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
                case FINISHED:
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
                default:
                    break;
            }
        }
        // Set before onPreExecute, so a second start made from inside that hook already fails.
        mStatus = TaskStatus2.RUNNING;
        onPreExecute();
        // Stored before submission, so the worker sees the params once it runs.
        this.worker.params = params;
        if (i == 0) {
            ThreadPoolManager.getInstance().executeBL(future);
        } else {
            ThreadPoolManager.getInstance().executePicture(future);
        }
        if (l11I11I11l.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 540442345L)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
        return this;
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
