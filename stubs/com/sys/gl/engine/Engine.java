/** Stand-in for the GL toolkit's engine front: the context, the 3D core, and tasks run on the main thread; renders nothing. */
package com.sys.gl.engine;

import android.content.Context;

import com.sys.gl.engine.c3dengine.CEngine;

public final class Engine {
    private static final Engine INSTANCE = new Engine();

    private Engine() {
    }

    public static Engine getInstance() {
        return INSTANCE;
    }

    /** The engine. */
    public static Engine k() {
        return INSTANCE;
    }

    public Context getContext() {
        return CEngine.getContext();
    }

    /** The context. */
    public Context b() {
        return getContext();
    }

    public CEngine getCEngine() {
        return CEngine.getInstance();
    }

    public CEngine getRenderEngine() {
        return CEngine.getInstance();
    }

    public boolean post(Runnable task) {
        return CEngine.getInstance().post(task);
    }

    public boolean postDelayed(Runnable task, long delayMillis) {
        return CEngine.getInstance().postDelayed(task, delayMillis);
    }

    public void queueEvent(Runnable task) {
        CEngine.getInstance().queueEvent(task);
    }

    public void runOnUiThread(Runnable task) {
        CEngine.getInstance().runOnUiThread(task);
    }

    /** Asks for a frame; the stand-in draws none. */
    public void requestRender() {
    }
}
