/*
 * Keeps one process-wide CrashListener, created lazily behind double-checked locking. It stores
 * the message and two ShowSlotTwoRunnable callbacks passed to init. Only the first init call
 * schedules a CrashInitTask on ClockSource's executor. Later calls just replace the stored values,
 * so init may be called again to update them without queuing another task.
 */
package app.crash;

import app.crashreport.CrashListener;
import app.crashreport.CrashType;

import app.slot.ShowSlotTwoRunnable;

import app.runtime.ClockSource;

public class CrashHandler implements CrashListener{
    /**
     * Volatile is needed so the double-checked read outside the lock never sees a half-built
     * handler.
     */
    private static volatile CrashHandler instance;
    private volatile String message;
    private volatile ShowSlotTwoRunnable callback;
    private volatile ShowSlotTwoRunnable reportSink;
    private volatile boolean initialized = false;

    private CrashHandler(){};

    public static CrashHandler getInstance(){
        if(instance == null){
            synchronized (CrashHandler.class){
                if(instance == null){
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    public final void init(String message, ShowSlotTwoRunnable callback, ShowSlotTwoRunnable reportSink){
        this.message = message;
        this.callback = callback;
        this.reportSink = reportSink;
        // Fields are assigned before this check, so a repeat call still updates them.
        if(initialized){
            return;
        }
        initialized = true;
        ClockSource.getInstance().execute(new CrashInitTask(this));
    }

    @Override
    public void onCrash(CrashType crashType, String message, Thread thread) {
        crashType.equals(CrashType.NATIVE);
    }
}
