/** Stand-in for the 3D engine's texture coordinate buffer that tells whether it changed. */
package com.sys.gl.engine.vos.buffer;

public class FastUVBuffer extends UVBuffer {
    public FastUVBuffer(int size) {
        super(size);
    }

    public boolean isDirty() {
        return dirty;
    }
}
