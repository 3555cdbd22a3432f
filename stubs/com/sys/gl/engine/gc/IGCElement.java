/** Stand-in for a thing the 3D engine's collector recycles. */
package com.sys.gl.engine.gc;

public interface IGCElement {
    void recycle();
}
