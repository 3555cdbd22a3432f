/**
 * Stand-in for the GL view toolkit's tree observer: keeps global-layout and pre-draw listeners,
 * calls the former after the tree is laid out and the latter on the next frame after a layout,
 * an invalidation or a new pre-draw listener.
 */
package com.sys.gl.view;

import java.util.ArrayList;

public final class GLViewTreeObserver {
    private final ArrayList<OnGlobalLayoutListener> globalLayoutListeners = new ArrayList<>();
    private final ArrayList<OnPreDrawListener> preDrawListeners = new ArrayList<>();
    private boolean alive = true;
    private boolean frameScheduled;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            frameScheduled = false;
            dispatchOnPreDraw();
        }
    };

    GLViewTreeObserver() {
    }

    public boolean isAlive() {
        return alive;
    }

    public void addOnGlobalLayoutListener(OnGlobalLayoutListener listener) {
        if (!globalLayoutListeners.contains(listener)) {
            globalLayoutListeners.add(listener);
        }
    }

    public void removeOnGlobalLayoutListener(OnGlobalLayoutListener listener) {
        globalLayoutListeners.remove(listener);
    }

    public void addOnPreDrawListener(OnPreDrawListener listener) {
        if (!preDrawListeners.contains(listener)) {
            preDrawListeners.add(listener);
        }
        scheduleFrame();
    }

    public void removeOnPreDrawListener(OnPreDrawListener listener) {
        preDrawListeners.remove(listener);
    }

    void merge(GLViewTreeObserver other) {
        for (OnGlobalLayoutListener listener : other.globalLayoutListeners) {
            addOnGlobalLayoutListener(listener);
        }
        for (OnPreDrawListener listener : other.preDrawListeners) {
            addOnPreDrawListener(listener);
        }
        other.globalLayoutListeners.clear();
        other.preDrawListeners.clear();
        other.alive = false;
    }

    void dispatchOnGlobalLayout() {
        for (OnGlobalLayoutListener listener : new ArrayList<>(globalLayoutListeners)) {
            listener.onGlobalLayout();
        }
        scheduleFrame();
    }

    boolean dispatchOnPreDraw() {
        boolean cancelDraw = false;
        for (OnPreDrawListener listener : new ArrayList<>(preDrawListeners)) {
            cancelDraw |= !listener.onPreDraw();
        }
        return cancelDraw;
    }

    void scheduleFrame() {
        if (!frameScheduled && !preDrawListeners.isEmpty()) {
            frameScheduled = true;
            GLView.MAIN.postDelayed(frame, 16);
        }
    }

    public interface OnGlobalLayoutListener {
        void onGlobalLayout();
    }

    public interface OnPreDrawListener {
        boolean onPreDraw();
    }
}
