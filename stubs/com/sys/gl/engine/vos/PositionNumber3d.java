/** Stand-in for the 3D engine's position value: a point read and written through getters and setters. */
package com.sys.gl.engine.vos;

public class PositionNumber3d extends Number3d {
    public PositionNumber3d() {
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getZ() {
        return z;
    }

    public void setX(float x) {
        a(x, y, z);
    }

    public void setY(float y) {
        a(x, y, z);
    }

    public void setZ(float z) {
        a(x, y, z);
    }
}
