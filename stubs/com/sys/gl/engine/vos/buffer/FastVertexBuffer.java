/** Stand-in for the 3D engine's vertex position buffer: x, y, z for each vertex in a float buffer, marked dirty on change. */
package com.sys.gl.engine.vos.buffer;

import com.sys.gl.engine.vos.Number3d;

import java.nio.FloatBuffer;

public class FastVertexBuffer {
    private final FloatBuffer buffer;
    private final int size;
    private boolean dirty;

    public FastVertexBuffer(int size) {
        this.size = size;
        buffer = FloatBuffer.allocate(Math.max(0, size) * 3);
    }

    public int size() {
        return size;
    }

    /** The vertex count. */
    public int e() {
        return size;
    }

    public FloatBuffer buffer() {
        return buffer;
    }

    /** The backing float buffer. */
    public FloatBuffer f() {
        dirty = true;
        return buffer;
    }

    public boolean isDirty() {
        return dirty;
    }

    public float getX(int index) {
        return buffer.get(index * 3);
    }

    public float getY(int index) {
        return buffer.get(index * 3 + 1);
    }

    public float getZ(int index) {
        return buffer.get(index * 3 + 2);
    }

    public void setX(int index, float value) {
        buffer.put(index * 3, value);
        dirty = true;
    }

    public void setY(int index, float value) {
        buffer.put(index * 3 + 1, value);
        dirty = true;
    }

    public void setZ(int index, float value) {
        buffer.put(index * 3 + 2, value);
        dirty = true;
    }

    public void set(int index, float x, float y, float z) {
        setX(index, x);
        setY(index, y);
        setZ(index, z);
    }

    public void set(int index, Number3d point) {
        set(index, point.x, point.y, point.z);
    }

    /** Sets the x of a vertex. */
    public void set(int index, float x) {
        setX(index, x);
    }

    /** Sets a vertex. */
    public void a(int index, float x, float y, float z) {
        set(index, x, y, z);
    }

    /** Sets a vertex. */
    public void a(int index, Number3d point) {
        set(index, point);
    }

    /** Reads a vertex. */
    public Number3d a(int index) {
        return new Number3d(getX(index), getY(index), getZ(index));
    }
}
