/** Stand-in for the 3D engine's texture coordinate pair. */
package com.sys.gl.engine.vos;

public class Uv {
    public float u;
    public float v;

    public Uv() {
    }

    public Uv(float u, float v) {
        this.u = u;
        this.v = v;
    }
}
