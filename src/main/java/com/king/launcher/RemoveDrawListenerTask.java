/*
 * When run, removes the given pre-draw listener from the owner activity's workspace view tree
 * observer, and does nothing if the workspace or its observer is null.
 */
package com.king.launcher;

import androidx.loader.content.drawable.I1l11IlI11;

import com.sys.gl.view.GLViewTreeObserver;

import util.strings.text.StringDecoder;

class RemoveDrawListenerTask implements Runnable {
    /**
     * The workspace is looked up through owner at run time, not at construction, so it is the one
     * current when the task runs.
     */
    final FirstDrawListener owner;
    final GLViewTreeObserver.OnPreDrawListener listener;

    RemoveDrawListenerTask(FirstDrawListener owner, GLViewTreeObserver.OnPreDrawListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (owner.activity.workspace != null && owner.activity.workspace.getViewTreeObserver() != null) {
            owner.activity.workspace.getViewTreeObserver().removeOnPreDrawListener(listener);
        }
        if (I1l11IlI11.I1lIIlIl1l(317008927L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
    }
}
