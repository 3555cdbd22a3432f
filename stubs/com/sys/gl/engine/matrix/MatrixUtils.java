/** Stand-in for the 3D engine's matrix helpers, over android.opengl.Matrix. */
package com.sys.gl.engine.matrix;

import android.opengl.Matrix;

import com.sys.gl.engine.vos.Number3d;

public final class MatrixUtils {
    private MatrixUtils() {
    }

    public static void translate(float[] matrix, float x, float y, float z) {
        Matrix.translateM(matrix, 0, x, y, z);
    }

    public static void rotate(float[] matrix, float angle, float x, float y, float z) {
        Matrix.rotateM(matrix, 0, angle, x, y, z);
    }

    /** Scales. */
    public static void b(float[] matrix, float x, float y, float z) {
        Matrix.scaleM(matrix, 0, x, y, z);
    }

    /** Rotates by the angles in degrees about x, y and z in turn. */
    public static void a(float[] matrix, Number3d rotation) {
        rotate(matrix, rotation.x, 1, 0, 0);
        rotate(matrix, rotation.y, 0, 1, 0);
        rotate(matrix, rotation.z, 0, 0, 1);
    }

    /** Translates. */
    public static void a(float[] matrix, float x, float y, float z) {
        translate(matrix, x, y, z);
    }

    /** Rotates by the angle in degrees about the axis. */
    public static void a(float[] matrix, float angle, float x, float y, float z) {
        rotate(matrix, angle, x, y, z);
    }
}
