/**
 * Stand-in for the 3D engine's tween runner: starts, stops and cancels the one tween a target
 * runs, calling its parameter's callbacks over the duration; moves nothing itself.
 */
package com.sys.gl.engine.c3dengine.tween;

import com.sys.gl.engine.c3dengine.tween.child.TweenChild;
import com.sys.gl.engine.c3dengine.tween.target.TweenTarget;

public final class Tween {
    private Tween() {
    }

    /** Starts a tween on the target, ending the one it runs. */
    public static void start(TweenTarget target, int duration, TweenParam param) {
        cancel(target);
        TweenChild child = new TweenChild(target, duration, param);
        target.setTweenChild(child);
        child.start();
    }

    /** Starts a tween on the target. */
    public static void to(TweenTarget target, int duration, TweenParam param) {
        start(target, duration, param);
    }

    /** Starts a tween on the target. */
    public static void a(TweenTarget target, int duration, TweenParam param) {
        start(target, duration, param);
    }

    /** Cancels the tween the target runs. */
    public static void a(TweenTarget target) {
        cancel(target);
    }

    public static void cancel(TweenTarget target) {
        TweenChild child = target.getTweenChild();
        if (child != null) {
            target.setTweenChild(null);
            child.cancel();
        }
    }

    public static void stop(TweenTarget target) {
        cancel(target);
    }

    /** Steps the target's tween; the stand-in's tweens step themselves on the main thread. */
    public static void update(TweenTarget target) {
    }

    /** Refreshes the target's tween; the stand-in's tweens step themselves on the main thread. */
    public static void refresh(TweenTarget target) {
    }
}
