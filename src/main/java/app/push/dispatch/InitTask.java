/*
 * Runnable that, when run, has the given TaskScheduler create its PushManager and register the
 * push tasks using the stored context.
 */
package app.push.dispatch;

import android.content.Context;

class InitTask implements Runnable {
    
    final TaskScheduler scheduler;
    final Context context;
    
    InitTask(TaskScheduler scheduler, Context context) {
        this.scheduler = scheduler;
        this.context = context;
    }
    
    @Override
    public void run() {
        scheduler.startTasks(context);
    }
}
