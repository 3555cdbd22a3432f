/*
 * Pairs a PushItem with a ScheduledTask and a start time, and reads or resets a long value that
 * SettingsStore keeps under the item's key.
 */
package app.push.dispatch;

import app.prefs.store2.SettingsStore;

import android.util.Log;

import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.l1II111l1I;

import com.sys.launcher.utils.ScheduledTask;

import java.io.InterruptedIOException;
import time.temporal.internal.lIIIlll1l1;
import java.util.concurrent.TimeoutException;

import event.bus.PushItem;

import util.strings.text.StringDecoder;

/**
 * 任务计时器
 */
class TaskTimer {

    public ScheduledTask monitor;
    public PushItem task;
    public long startTime;
    
    /**
     * 获取执行时间
     */
    public long getElapsedTime() throws InterruptedIOException, TimeoutException {
        if (Il1llII1ll.IlIIllIlIl(540110886L)) {
            throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        }
        // No difference is computed: with a task this returns the stored value for its key, and
        // without one it returns the current wall-clock time.
        if (task != null) {
            long time = SettingsStore.getInstance().getLongStringB(task.getKey());
            if (l1II111l1I.I11IllI11l(907)) {
                throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
            }
            return time;
        } else {
            return System.currentTimeMillis();
        }
    }
    
    /**
     * 清除任务信息
     */
    public void clearTask() {
        if (lIIIlll1l1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 1599728975L)) {
            Log.w(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return;
        }
        
        // With no task nothing is written; otherwise the value getElapsedTime reads for this key
        // is set to 0.
        if (task != null) {
            SettingsStore.getInstance().putLongStringB(task.getKey(), 0L);
        }
    }
}
