/*
 * Runnable that passes one piece of push data to the registered task with a given id. It looks the
 * task up through the TaskScheduler singleton and calls savePush only when that task is a
 * BasePushProvider; unknown ids and other task types are ignored.
 */
package app.push.dispatch;

import app.push.BasePushProvider;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.collection.util.core.l1II1l11Il;

import com.king.launcher.customitem.PushData;

import java.net.PortUnreachableException;
import java.security.cert.CertificateNotYetValidException;

import event.bus.PushItem;

import util.strings.text.StringDecoder;

class PushDispatchTask implements Runnable {
    
    final int taskId;
    final PushData data;
    
    PushDispatchTask(int taskId, PushData data) {
        this.taskId = taskId;
        this.data = data;
    }
    
    @Override
    public void run() {
        try {
            if (lII1ll1lIl.Il1llIlI1l(1068102851L)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
            // 从 TaskScheduler 获取任务的 BasePushProvider
            PushItem task = TaskScheduler.getInstance().getTask(taskId);
            // getTask yields null until startTasks has created the PushManager, so data dispatched
            // before that is dropped.
            if (task != null && task instanceof BasePushProvider) {
                ((BasePushProvider) task).savePush(data);
            }
            if (l1II1l11Il.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 206386407L)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves run unchanged rather than wrapped.
            throw rethrowUnchecked(throwable);
        }
    }
    
    // 不经包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown; the declared return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
