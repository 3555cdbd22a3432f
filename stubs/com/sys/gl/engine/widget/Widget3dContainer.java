/**
 * Stand-in for the 3D engine's widget root: an object group with setup and resize hooks for
 * subclasses; its second-phase init runs on the main thread once it has been built.
 */
package com.sys.gl.engine.widget;

import android.os.Handler;
import android.os.Looper;

import com.sys.gl.engine.c3dengine.primitives.Object3dContainer;

public class Widget3dContainer extends Object3dContainer {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public Widget3dContainer() {
        MAIN.post(this::init2);
    }

    protected void init2() {
    }

    protected void setup() {
    }

    protected void setupContent() {
    }

    public void onSizeChange(float width, float height) {
    }
}
