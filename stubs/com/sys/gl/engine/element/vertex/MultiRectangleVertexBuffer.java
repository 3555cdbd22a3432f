/** Stand-in for the 3D engine's vertex buffer of several rectangles: keeps each rectangle's region, visibility and the size. */
package com.sys.gl.engine.element.vertex;

import android.graphics.RectF;

import com.sys.gl.engine.context.RenderContext;

public class MultiRectangleVertexBuffer {
    private final RectF[] rectangles;
    private final float[][] regions;
    private final boolean[] visible;
    private final float[] size = new float[2];

    public MultiRectangleVertexBuffer(int count) {
        rectangles = new RectF[count];
        regions = new float[count][];
        visible = new boolean[count];
        for (int i = 0; i < count; i++) {
            rectangles[i] = new RectF();
            visible[i] = true;
        }
    }

    public void setRectangle(int index, RectF rectangle) {
        rectangles[index].set(rectangle);
    }

    public void setRegion(int index, float left, float top, float right, float bottom, float u0, float v0, float u1,
            float v1, float depth) {
        regions[index] = new float[] {left, top, right, bottom, u0, v0, u1, v1, depth};
        rectangles[index].set(left, top, right, bottom);
    }

    public void setRegionVisible(int index, boolean shown) {
        visible[index] = shown;
    }

    public void setSize(int width, int height) {
        size[0] = width;
        size[1] = height;
    }

    /** The width (0) or height (1). */
    public float a(int which) {
        return size[which];
    }

    /** The width and height. */
    public float[] c() {
        return size.clone();
    }

    public void update(RenderContext context) {
    }
}
