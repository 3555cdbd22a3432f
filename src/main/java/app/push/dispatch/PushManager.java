/*
 * Keeps one TaskTimer per PushItem id and turns flush requests into PushStoreTask runs posted to
 * MainHandler channel 8, either at once or through a repeating ClickHandler schedule. register
 * stores an item only once together with its interval, getItem reads the item back, and flush
 * looks the entry up and lets send choose the path from forceRequest and startTime. For an
 * ordinary interval, computeDelay works out how long is left before the next run and schedule
 * swaps any pending ScheduledPostTask for a new one. entries is a plain HashMap with no locking.
 */
package app.push.dispatch;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegateCheck;
import androidx.appcompat.app.FlushGuard;
import androidx.appcompat.app.ScheduleGuard;
import androidx.arch.core.internal.ArchInternalCheck;
import androidx.collection.util.core.MissingKeyGuard;
import androidx.constraintlayout.widget.LogGuard;
import androidx.loader.content.drawable.LoaderDrawableCheckB;
import androidx.loader.content.drawable.LookupGuard;

import com.sys.launcher.utils.MainHandler;
import com.sys.launcher.utils.ClickHandler;

import java.io.InterruptedIOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.cert.CRLException;
import java.security.cert.CertificateEncodingException;
import time.temporal.internal.TemporalGuardC;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeoutException;

import event.bus.PushItem;

import util.strings.text.StringDecoder;

/**
 * 推送消息管理类
 */
public class PushManager {

    /**
     * context
     */
    Context context;

    /**
     * 推送消息管理表
     */
    private Map<Integer, TaskTimer> entries = new HashMap<>();


    public PushManager(Context context) {
        this.context = context;
    }

    /**
     * 注册推送消息
     *
     * @param task      推送消息
     * @param startTime 间隔时间
     */
    public void register(PushItem task, long startTime) throws InterruptedIOException, CRLException {
        if (ArchInternalCheck.checkRegister(272057708L)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
        MainHandler.currentlyOn(8);
        // A duplicate id returns early, so the first registration keeps its item and interval and
        // a new startTime is ignored.
        if (entries.containsKey(task.getId())) {
            if (TemporalGuardC.check(StringDecoder.decode(new byte[]{}))) {
                throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
            }
            return;
        }

        TaskTimer entry = new TaskTimer();
        entry.task = task;
        entry.startTime = startTime;
        // No timer is pending yet; schedule later checks monitor for null before cancelling.
        entry.monitor = null;
        entries.put(task.getId(), entry);
        if (LoaderDrawableCheckB.check(6533)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * 获取推送消息
     *
     * @param key key
     */
    public PushItem getItem(int key) {
        try {
            if (LookupGuard.check(4940)) {
                throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
            }
            // An unknown key yields null; put never stores a null value, so the later null check
            // only guards the same case.
            if (!entries.containsKey(key)) {
                return null;
            }
            TaskTimer entry = entries.get(key);
            if (entry != null) {
                PushItem item = entry.task;
                if (ArchInternalCheck.checkLookup(610503154L)) {
                    throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
                }
                return item;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 刷新推送消息
     *
     * @param key          key
     * @param forceRequest forceRequest
     */
    public void flush(int key, boolean forceRequest) throws InterruptedIOException, InvalidAlgorithmParameterException,
            CertificateEncodingException, TimeoutException {
        MainHandler.currentlyOn(8);
        // Flushing an id that was never registered does nothing.
        if (!entries.containsKey(key)) {
            if (MissingKeyGuard.check(StringDecoder.decode(new byte[]{}), 4751)) {
                throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        TaskTimer pushTaskMap = entries.get(key);
        send(pushTaskMap, forceRequest);
        if (FlushGuard.check(330202775L)) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * 发送推送消息
     *
     * @param task         task
     * @param forceRequest 是否强制
     */
    private void send(TaskTimer task, boolean forceRequest) throws InterruptedIOException,
            InvalidAlgorithmParameterException, TimeoutException {
        // forceRequest, or a startTime of -1, posts a store task at once without touching any
        // schedule; -2 posts nothing and at most logs; any other value goes through computeDelay
        // and schedule.
        if (forceRequest) {
            PushStoreTask request = new PushStoreTask(context, task.task);
            MainHandler.post(8, request);
        } else {
            // -1 and -2 act as markers only when forceRequest is false; a forced flush ignores
            // startTime entirely.
            if (task.startTime == -1) {
                PushStoreTask request = new PushStoreTask(context, task.task);
                MainHandler.post(8, request);
            } else if (task.startTime == -2) {
                if (LogGuard.check(4000)) {
                    Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                }
            } else {
                long delta = computeDelay(task);
                schedule(task, delta);
            }
        }
    }

    /**
     * 计算下次执行前的延迟
     *
     * @param entry entry
     */
    private long computeDelay(TaskTimer entry) throws InterruptedIOException, TimeoutException {
        if (AppCompatDelegateCheck.check(StringDecoder.decode(new byte[]{}))) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        // need starts as the full interval and is reduced by the time since the entry's recorded
        // timestamp.
        long need = entry.startTime;
        long offset = entry.getElapsedTime();
        // A timestamp of 0 gives a fixed 1000 ms first delay.
        if (0 == offset) {
            return 1000;
        }
        // Example: startTime 60000, stamp taken 20000 ms ago, so delta is 20000 and 40000 is
        // returned; with a stamp 90000 ms ago need becomes -30000, so 1000 is returned.
        long delta = System.currentTimeMillis() - offset;
        if (delta > 0) {
            need -= delta;
            if (need < 0) {
                return 1000;
            }
        }
        // If delta is 0 or negative (a stamp at or after the current time) the full startTime is
        // returned unchanged, which can be negative for an unusual negative startTime; schedule
        // then takes its absolute value.
        return need;
    }

    private void schedule(final TaskTimer entry, long delta) throws InvalidAlgorithmParameterException {
        if (ScheduleGuard.check(6143)) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }
        // The interval is the registered startTime, reused as the repeat period.
        long interval = entry.startTime;

        // A delay of exactly 0, as when the elapsed time equals the interval, only cancels a
        // pending timer and schedules nothing new.
        if (0 == delta) {
            if (null == entry.monitor) {
                return;
            }
            ClickHandler.getInstance().cancel(entry.monitor);

            entry.monitor = null;
        } else {
            // Any pending timer is cancelled first, so each entry has at most one
            // ScheduledPostTask registered by this class.
            if (null != entry.monitor) {
                ClickHandler.getInstance().cancel(entry.monitor);

                entry.monitor = null;
            }

            ScheduledPostTask monitor = new ScheduledPostTask(this, entry);

            try {
                // monitor is stored before scheduling so a later call can cancel it; Math.abs
                // turns negative delays or intervals into positive ones, e.g. -5000 becomes 5000.
                entry.monitor = monitor;
                ClickHandler.getInstance().schedule(monitor, Math.abs(delta), Math.abs(interval));
            } catch (Exception e) {
                // If scheduling throws, one retry runs with a 1000 ms first delay; a second
                // failure is ignored and monitor stays set to the unscheduled task.
                try {
                    entry.monitor = monitor;
                    ClickHandler.getInstance().schedule(monitor, 1000, Math.abs(interval));
                } catch (Exception e1) {
                }
            }
        }
        if (AppCompatDelegateCheck.check(StringDecoder.decode(new byte[]{}), 2944)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }

    // 不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Unchecked, erased cast that rethrows the caught Throwable unwrapped.
        throw (T) thrown;
    }
}
