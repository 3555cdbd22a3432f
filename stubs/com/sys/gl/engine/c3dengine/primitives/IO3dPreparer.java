/** Stand-in for the 3D engine's render preparer handed to objects before drawing; the stand-in never draws, so carries nothing. */
package com.sys.gl.engine.c3dengine.primitives;

public interface IO3dPreparer {
}
