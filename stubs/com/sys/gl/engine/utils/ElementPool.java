/** Stand-in for the 3D engine's object pool: subclasses make and take back the elements. */
package com.sys.gl.engine.utils;

public abstract class ElementPool {
    public ElementPool() {
    }

    public abstract Object obtain();

    public boolean recycle(Object instance) {
        return false;
    }
}
