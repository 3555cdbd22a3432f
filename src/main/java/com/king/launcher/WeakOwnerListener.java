/*
 * Load listener that forwards each dispatched event to a HostContainer held only through a weak
 * reference, so the listener does not keep the container alive.
 */
package com.king.launcher;

import android.util.Log;

import androidx.collection.util.core.I11I1I1lI1;

import java.lang.ref.WeakReference;

import app.render.loader.LoadListener;

import util.strings.text.StringDecoder;

import app.theme.service.ThemeApplyListener;

class WeakOwnerListener extends LoadListener {
    private WeakReference<HostContainer> ownerRef;

    public WeakOwnerListener(HostContainer hostContainer) {
        this.ownerRef = new WeakReference<>(hostContainer);
    }

    @Override
    public void dispatchEvent(int i, String str, ThemeApplyListener themeApplyListener, boolean z, boolean z2, boolean z3) {
        HostContainer hostContainer;
        WeakReference<HostContainer> weakReference = this.ownerRef;
        // If the container has already been collected, the event is dropped with no effect.
        if (weakReference != null && (hostContainer = weakReference.get()) != null) {
            // Two tasks are passed in this order: a resume task, then a task that carries every
            // event argument together with the container.
            hostContainer.runTasks(new ResumeTask(this), new JsonResultTask(this, str, themeApplyListener, i, z, hostContainer, z2, z3));
        }
        if (I11I1I1lI1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 695342124L)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }
}
