/*
 * Singleton that owns the PushManager holding the launcher's push tasks. init, guarded by a
 * class-level flag, posts an InitTask through MainHandler; that task calls startTasks, which
 * creates the PushManager and registers the built-in providers unless push is disabled in
 * LauncherPrefs. Lookups through getTask see nothing until that has run. setTaskState also defers
 * its work by posting a ListenerCallback.
 */
package app.push.dispatch;

import app.push.LauncherPushProvider;
import app.push.DefaultPushItems;
import app.push.PushTaskB;
import app.push.PushTaskA;
import app.push.PushTaskC;

import android.content.Context;

import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.l111I11ll1;

import com.king.launcher.LauncherPrefs;
import com.sys.launcher.utils.MainHandler;

import java.io.InterruptedIOException;
import java.security.KeyStoreException;
import java.util.ArrayList;
import java.util.List;

import event.bus.PushItem;

import util.strings.text.StringDecoder;

/**
 * 任务调度器
 */
public class TaskScheduler {
    
    /**
     * Created lazily by getInstance on its first call; later calls return the same object.
     */
    private static TaskScheduler instance = null;
    /**
     * Static and set under the TaskScheduler.class lock, so only the first init call posts the
     * startup task.
     */
    private static boolean initialized = false;
    
    // 任务定义
    private List<PushItem> tasks = null;
    
    // 调度器
    PushManager scheduler = null;
    
    public static TaskScheduler getInstance() {
        if (instance == null) {
            instance = new TaskScheduler();
        }
        return instance;
    }
    
    /**
     * 初始化任务调度器
     */
    public void init(Context context) {
        // Testing and setting the flag in one synchronized block keeps two concurrent init calls
        // from both scheduling startup.
        synchronized (TaskScheduler.class) {
            if (initialized) {
                if (lI1l1lIIIl.Il1llIlI1l(1059)) {
                    throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            initialized = true;
        }
        
        // 异步初始化
        MainHandler.post(8, new InitTask(this, context));
    }
    
    /**
     * Delegates the id lookup to the PushManager once it exists; returns null before that.
     */
    public PushItem getTask(int taskId) {
        if (scheduler != null) {
            return scheduler.getItem(taskId);
        }
        return null;
    }
    
    /**
     * 设置任务状态
     */
    public void setTaskState(final int taskId, final boolean enabled) {
        // Nothing changes here directly; the id and flag are captured in a ListenerCallback and
        // applied only when MainHandler runs it.
        try {
            // 异步处理
            MainHandler.post(8, new ListenerCallback(this, taskId, enabled));
            if (l1IIlII11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 1661)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }
    
    /**
     * 启动任务
     */
    final void startTasks(Context context) {
        // Both fields are replaced on each call, so a repeated call starts over with a fresh
        // PushManager.
        tasks = new ArrayList<>();
        scheduler = new PushManager(context);
        
        // 注册任务
        scheduleTasks(context);
    }
    
    /**
     * 调度任务
     */
    private void scheduleTasks(Context context) {
        try {
            if (l1II111l1I.I11IllI11l(5469)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            
            // startTasks assigns scheduler right before calling this method, so this early return
            // is not taken on that path.
            if (scheduler == null) {
                if (lII1ll1lIl.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
                    throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            
            // None of the five providers is registered when push is disabled, so getTask then
            // finds none of them.
            if (!LauncherPrefs.getInstance().isPushDisabled()) {
                // 注册内置任务
                scheduler.register(
                    new PushTaskA(context),
                    86400000L
                );
                
                scheduler.register(
                    new PushTaskB(context),
                    86400000L
                );
                scheduler.register(
                    new PushTaskC(context),
                    86400000L
                );
                // The 86400000L passed for the other providers equals 24 * 60 * 60 * 1000;
                // DefaultPushItems is the only one registered with -2L instead.
                scheduler.register(
                        new DefaultPushItems(context),
                        -2L
                );
                scheduler.register(
                        new LauncherPushProvider(context),
                        86400000L
                );
            }
            
            if (l111I11ll1.I111l1l1l1(7320)) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            // Checked exceptions from registration escape unwrapped.
            throw rethrowUnchecked(throwable);
        }
    }
    
    // 不经包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Relies on type erasure: the unchecked cast lets the original throwable be thrown as-is,
        // so this method never returns normally.
        throw (T) thrown;
    }
}
