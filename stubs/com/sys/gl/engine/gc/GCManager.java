/** Stand-in for the 3D engine's collector: remembers the elements registered with it, weakly. */
package com.sys.gl.engine.gc;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class GCManager {
    private static final ArrayList<WeakReference<IGCElement>> ELEMENTS = new ArrayList<>();

    private GCManager() {
    }

    public static synchronized void register(IGCElement element) {
        ELEMENTS.add(new WeakReference<>(element));
    }
}
