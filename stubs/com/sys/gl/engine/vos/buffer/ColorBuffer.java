/** Stand-in for the 3D engine's vertex colour buffer: r, g, b, a fractions for each vertex in a float buffer. */
package com.sys.gl.engine.vos.buffer;

import java.nio.FloatBuffer;

public class ColorBuffer {
    private final FloatBuffer buffer;
    private final int size;
    boolean dirty;

    public ColorBuffer(int size) {
        this.size = size;
        buffer = FloatBuffer.allocate(Math.max(0, size) * 4);
        for (int i = 0; i < size * 4; i++) {
            buffer.put(i, 1f);
        }
    }

    public int size() {
        return size;
    }

    public FloatBuffer buffer() {
        return buffer;
    }

    /** The backing float buffer. */
    public FloatBuffer b() {
        return buffer;
    }

    public void set(int index, float r, float g, float b, float a) {
        buffer.put(index * 4, r);
        buffer.put(index * 4 + 1, g);
        buffer.put(index * 4 + 2, b);
        buffer.put(index * 4 + 3, a);
        dirty = true;
    }

    public void setColor(int index, float r, float g, float b, float a) {
        set(index, r, g, b, a);
    }

    /** Sets a vertex colour. */
    public void a(int index, float r, float g, float b, float a) {
        set(index, r, g, b, a);
    }
}
