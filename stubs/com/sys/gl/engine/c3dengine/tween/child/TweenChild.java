/**
 * Stand-in for the 3D engine's running tween: steps its parameter's progress callbacks on the
 * main thread, about once a frame, over the duration, then calls its finishing callbacks.
 */
package com.sys.gl.engine.c3dengine.tween.child;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.sys.gl.engine.c3dengine.tween.TweenParam;
import com.sys.gl.engine.c3dengine.tween.target.TweenTarget;

public final class TweenChild implements Runnable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int FRAME = 16;

    private final TweenTarget target;
    private final int duration;
    private final TweenParam param;
    private long startTime;
    private boolean started;
    private boolean running;

    public TweenChild(TweenTarget target, int duration, TweenParam param) {
        this.target = target;
        this.duration = Math.max(0, duration);
        this.param = param;
    }

    public TweenTarget getTarget() {
        return target;
    }

    public void start() {
        running = true;
        MAIN.postDelayed(this, Math.max(0, param.getDelay()));
    }

    public void cancel() {
        if (running) {
            running = false;
            MAIN.removeCallbacks(this);
            param.cancelled();
        }
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (!started) {
            started = true;
            startTime = now;
            param.started(target);
        }
        float progress = duration == 0 ? 1f : Math.min(1f, (now - startTime) / (float) duration);
        if (progress >= 1f) {
            end();
            return;
        }
        param.stepped(progress);
        MAIN.postDelayed(this, FRAME);
    }

    private void end() {
        running = false;
        if (target.getTweenChild() == this) {
            target.setTweenChild(null);
        }
        param.stepped(1f);
        param.finished();
    }
}
