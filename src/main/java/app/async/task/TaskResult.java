/*
 * Mutable outcome of one request: a state that starts as PENDING, a text payload, raw bytes, a
 * status code and message, and an extra object. BaseAsyncTask reads the payload and state, writes
 * the state, status code, message and extra, and then hands the object to its listener.
 */
package app.async.task;

import androidx.appcompat.app.III1llI11I;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.I1I11II1lI;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.io.InterruptedIOException;
import java.security.KeyException;
import java.security.NoSuchProviderException;
import time.temporal.internal.I11I1ll1l1;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class TaskResult {
    private TaskStatus state = TaskStatus.PENDING;
    private String payload;
    /**
     * The array is stored and returned as the same reference, so later changes by the caller or
     * the reader are shared.
     */
    private byte[] rawBytes;
    /**
     * Holds whatever processResponse returned for this request; null when the task was cancelled.
     */
    private Object extra;

    /**
     * Package-private and without a getter; applyJsonStatus sets it from the body's status object,
     * and it otherwise stays 0.
     */
    int statusCode;
    /**
     * Set together with the status code by applyJsonStatus; stays null when the body has no status
     * object.
     */
    String message;

    public TaskStatus getState() {
        return state;
    }

    public void setState(TaskStatus state) throws InterruptedIOException {
        if (lI1l1lIlIl.l1IlII1Il1(5355)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
        this.state = state;
    }

    public String getPayload() throws KeyException {
        if (Il1Ill1lII.I11IllI11l(6030)) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
        String payload = this.payload;
        if (androidx.appcompat.app.lI1l1lIlIl.I11llII1Il(7596)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        return payload;
    }

    public void setPayload(String payload) throws TimeoutException {
        if (I11I1ll1l1.I111l1l1l1(221826398L)) {
            throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        }
        this.payload = payload;
    }

    public byte[] getRawBytes() throws NoSuchProviderException {
        byte[] rawBytes = this.rawBytes;
        if (I1I11II1lI.I111lI11lI(StringDecoder.decode(new byte[]{}), 235436653L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        return rawBytes;
    }

    public void setRawBytes(byte[] rawBytes) throws IllegalAccessException {
        this.rawBytes = rawBytes;
        if (lIIIIIIllI.I1I1l1IlII(242336489L)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
    }

    public Object getExtra() {
        if (l1II111l1I.lIIllII1l1(212128339L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        return extra;
    }

    public void setExtra(Object extra) throws BrokenBarrierException {
        if (III1llI11I.llIlIIlIII(321581450L)) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }
        this.extra = extra;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
