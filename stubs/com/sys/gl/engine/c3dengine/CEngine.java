/**
 * Stand-in for the 3D engine's core: knows the context and the GL root view on screen, and runs
 * the tasks queued on it on the main thread; renders nothing.
 */
package com.sys.gl.engine.c3dengine;

import android.app.ActivityThread;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sys.gl.view.GLRootView;

public final class CEngine {
    private static final CEngine INSTANCE = new CEngine();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final TaskQueue TASKS = new TaskQueue();

    private static Context context;
    private static GLRootView glView;
    private static final CTextureManager TEXTURE_MANAGER = new CTextureManager();

    private CEngine() {
    }

    /** Called by the GL root view when it is made or attached. */
    public static void attach(Context context, GLRootView view) {
        CEngine.context = context;
        glView = view;
    }

    public static CEngine getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return context != null ? context : ActivityThread.currentApplication();
    }

    public static Context context() {
        return getContext();
    }

    /** The context. */
    public static Context o() {
        return getContext();
    }

    public static GLRootView getGLView() {
        return glView;
    }

    public static Handler getGLQueue() {
        return MAIN;
    }

    public static Handler scheduler() {
        return MAIN;
    }

    /** The engine's task queue. */
    public static TaskQueue l() {
        return TASKS;
    }

    public static CTextureManager textureManager() {
        return TEXTURE_MANAGER;
    }

    public static CTextureManager getTextureManager() {
        return TEXTURE_MANAGER;
    }

    public static int getFrameIndex() {
        return (int) (android.os.SystemClock.uptimeMillis() / 16);
    }

    public static int getState() {
        return glView != null && glView.isAttachedToWindow() ? 1 : 0;
    }

    public boolean post(Runnable task) {
        return MAIN.post(task);
    }

    public boolean postDelayed(Runnable task, long delayMillis) {
        return MAIN.postDelayed(task, delayMillis);
    }

    public void queueEvent(Runnable task) {
        MAIN.post(task);
    }

    public void queueTask(Runnable task) {
        MAIN.post(task);
    }

    public void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    /** Tasks run on the main thread, under the engine's short names. */
    public static final class TaskQueue {
        TaskQueue() {
        }

        /** Runs a task soon. */
        public void a(Runnable task) {
            MAIN.post(task);
        }

        /** Runs a task after a delay. */
        public void a(Runnable task, long delayMillis) {
            MAIN.postDelayed(task, delayMillis);
        }

        /** Runs a task after a delay. */
        public void b(Runnable task, long delayMillis) {
            MAIN.postDelayed(task, delayMillis);
        }

        /** Runs a task soon. */
        public void c(Runnable task) {
            MAIN.post(task);
        }

        /** Drops a queued task. */
        public void e(Runnable task) {
            MAIN.removeCallbacks(task);
        }
    }
}
