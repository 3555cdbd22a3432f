/*
 * Captures the arguments for one view update so the owning workspace helper can run it later as a
 * Runnable. run forwards the stored view, drag object, flags and index to updateView, then clears
 * the helper's pendingViewUpdate field. Any throwable raised along the way is rethrown without
 * being wrapped.
 */
package com.king.launcher;

import androidx.constraintlayout.widget.IIll1Illll;

import com.sys.gl.view.GLView;

import java.io.UnsupportedEncodingException;

import util.strings.text.StringDecoder;

class DeferredViewUpdate implements Runnable {
    final WorkspaceHelper owner;
    final GLView view;
    final DragObject config;
    final boolean expand;
    final boolean animate;
    final int index;

    DeferredViewUpdate(WorkspaceHelper workspaceHelper, GLView view, DragObject dragObject, boolean expand, boolean animate, int index) {
        this.owner = workspaceHelper;
        this.view = view;
        this.config = dragObject;
        this.expand = expand;
        this.animate = animate;
        this.index = index;
    }

    @Override
    public void run() {
        try {
            if (IIll1Illll.III11I1II1(364885353L)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            // pendingViewUpdate is cleared only after updateView returns. If updateView throws,
            // the field still refers to this task.
            owner.updateView(view, config, expand, animate, index);
            owner.pendingViewUpdate = null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
