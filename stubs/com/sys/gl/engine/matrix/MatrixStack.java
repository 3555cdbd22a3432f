/** Stand-in for the 3D engine's matrix stack: the model, view-projection and combined matrices as float arrays. */
package com.sys.gl.engine.matrix;

import android.opengl.Matrix;

public final class MatrixStack {
    public static final float[] modelMatrixStack = new float[16 * 32];
    public static int stackOffset;
    public static final float[] viewProjectionMatrix = new float[16];
    public static final float[] mvpMatrix = new float[16];
    public static final float[] currentMatrix = new float[16];
    public static final float[] savedMatrix = new float[16];

    static {
        reset();
    }

    private MatrixStack() {
    }

    public static void reset() {
        stackOffset = 0;
        Matrix.setIdentityM(modelMatrixStack, 0);
        Matrix.setIdentityM(viewProjectionMatrix, 0);
        update();
    }

    public static void loadIdentity() {
        Matrix.setIdentityM(modelMatrixStack, stackOffset);
    }

    /** Combines the top model matrix with the view projection into the combined matrix. */
    public static void d() {
        update();
    }

    public static void translate(float x, float y, float z) {
        Matrix.translateM(modelMatrixStack, stackOffset, x, y, z);
    }

    public static void rotate(float angle, float x, float y, float z) {
        Matrix.rotateM(modelMatrixStack, stackOffset, angle, x, y, z);
    }

    public static void scale(float x, float y, float z) {
        Matrix.scaleM(modelMatrixStack, stackOffset, x, y, z);
    }

    public static void update() {
        Matrix.multiplyMM(mvpMatrix, 0, viewProjectionMatrix, 0, modelMatrixStack, stackOffset);
        System.arraycopy(mvpMatrix, 0, currentMatrix, 0, 16);
    }
}
