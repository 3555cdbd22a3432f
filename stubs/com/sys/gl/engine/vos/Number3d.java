/**
 * Stand-in for the 3D engine's point/vector value: three coordinates, kept both under their
 * names x, y, z and under the short names a, b, c some callers use (its own methods keep the two
 * in step; a caller writing one field directly changes only that field).
 */
package com.sys.gl.engine.vos;

public class Number3d {
    public float x;
    public float y;
    public float z;
    public float a;
    public float b;
    public float c;

    public Number3d() {
    }

    public Number3d(float x, float y, float z) {
        a(x, y, z);
    }

    public void a(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.a = x;
        this.b = y;
        this.c = z;
    }

    public void set(float x, float y, float z) {
        a(x, y, z);
    }

    public void setAll(Number3d other) {
        a(other.x, other.y, other.z);
    }

    public void add(Number3d other) {
        a(x + other.x, y + other.y, z + other.z);
    }

    /** Multiplies every coordinate by the factor. */
    public void c(float factor) {
        a(x * factor, y * factor, z * factor);
    }

    /** Turns the point about the z axis by the angle, in radians. */
    public void rotate(float angle) {
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        a((float) (x * cos - y * sin), (float) (x * sin + y * cos), z);
    }

    public Number3d copy() {
        return new Number3d(x, y, z);
    }

    @Override
    public String toString() {
        return x + "," + y + "," + z;
    }
}
