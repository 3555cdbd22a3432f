/** Stand-in for the 3D engine's vertex colour buffer that tells whether it changed. */
package com.sys.gl.engine.vos.buffer;

public class FastColorBuffer extends ColorBuffer {
    public FastColorBuffer(int size) {
        super(size);
    }

    public boolean isDirty() {
        return dirty;
    }
}
