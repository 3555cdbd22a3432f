package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import rx.Scheduler;

/** A scheduler that runs its actions on a looper's thread (the main looper for AndroidSchedulers). */
class LooperScheduler extends Scheduler {

    private final Handler handler;

    LooperScheduler(Looper looper) {
        handler = new Handler(looper);
    }

    @Override
    public Worker createWorker() {
        return new HandlerWorker(handler);
    }
}
