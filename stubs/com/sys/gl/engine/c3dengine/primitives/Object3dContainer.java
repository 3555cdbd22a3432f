/** Stand-in for the 3D engine's object group: an object made to hold others, with room for the vertices it is given. */
package com.sys.gl.engine.c3dengine.primitives;

public class Object3dContainer extends Object3d {
    public Object3dContainer() {
        super(0);
    }

    public Object3dContainer(int maxVertices, int maxFaces, boolean useUvs, boolean useNormals, boolean useColors) {
        super(maxVertices);
    }

    public void onDrawChildStart() {
    }

    public void drawMVPMatrix() {
    }

    /** Marks the group's objects for redraw; nothing is drawn by the stand-in. */
    public void refresh() {
    }
}
