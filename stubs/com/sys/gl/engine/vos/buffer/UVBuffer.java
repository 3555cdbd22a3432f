/** Stand-in for the 3D engine's texture coordinate buffer: u and v for each vertex in a float buffer. */
package com.sys.gl.engine.vos.buffer;

import com.sys.gl.engine.vos.Uv;

import java.nio.FloatBuffer;

public class UVBuffer {
    private final FloatBuffer buffer;
    private final int size;
    boolean dirty;

    public UVBuffer(int size) {
        this.size = size;
        buffer = FloatBuffer.allocate(Math.max(0, size) * 2);
    }

    public int size() {
        return size;
    }

    public FloatBuffer buffer() {
        return buffer;
    }

    public float getU(int index) {
        return buffer.get(index * 2);
    }

    public float getV(int index) {
        return buffer.get(index * 2 + 1);
    }

    public void setU(int index, float u) {
        buffer.put(index * 2, u);
        dirty = true;
    }

    public void setV(int index, float v) {
        buffer.put(index * 2 + 1, v);
        dirty = true;
    }

    public void set(int index, float u, float v) {
        setU(index, u);
        setV(index, v);
    }

    public void set(int index, Uv uv) {
        set(index, uv.u, uv.v);
    }

    /** Sets a coordinate pair. */
    public void a(int index, float u, float v) {
        set(index, u, v);
    }

    public UVBuffer copy() {
        UVBuffer copy = new UVBuffer(size);
        for (int i = 0; i < size; i++) {
            copy.set(i, getU(i), getV(i));
        }
        return copy;
    }
}
