/**
 * Stand-in for the 3D engine's rectangle mesh: a grid of (segmentsW + 1) x (segmentsH + 1)
 * vertices spanning its width and height, centred on its position; draws nothing.
 */
package com.sys.gl.engine.c3dengine.primitives;

import com.sys.gl.engine.vos.Color4;

public class Rectangle extends Object3d {
    private float width;
    private float height;
    private final int segmentsW;
    private final int segmentsH;

    public Rectangle(float width, float height) {
        this(width, height, 1, 1);
    }

    public Rectangle(float width, float height, boolean useUvs) {
        this(width, height, 1, 1);
    }

    public Rectangle(float width, float height, int segmentsW, int segmentsH) {
        this(width, height, segmentsW, segmentsH, new Color4(), true, false, true);
    }

    public Rectangle(float width, float height, int segmentsW, int segmentsH, Color4 color, boolean useUvs,
            boolean useNormals, boolean useColors) {
        super((Math.max(1, segmentsW) + 1) * (Math.max(1, segmentsH) + 1));
        this.segmentsW = Math.max(1, segmentsW);
        this.segmentsH = Math.max(1, segmentsH);
        setDefaultColor(color);
        build(width, height);
    }

    public Rectangle(float width, float height, int segmentsW, int segmentsH, Color4 color, boolean useUvs,
            boolean useNormals, boolean useColors, boolean useVbo) {
        this(width, height, segmentsW, segmentsH, color, useUvs, useNormals, useColors);
        useVBO(useVbo);
    }

    private void build(float width, float height) {
        this.width = width;
        this.height = height;
        int index = 0;
        for (int row = 0; row <= segmentsH; row++) {
            for (int col = 0; col <= segmentsW; col++) {
                float u = col / (float) segmentsW;
                float v = row / (float) segmentsH;
                points().set(index, (u - 0.5f) * width, (0.5f - v) * height, 0);
                uvs().set(index, u, v);
                index++;
            }
        }
    }

    public float width() {
        return width;
    }

    public float height() {
        return height;
    }

    public void resize(float width, float height) {
        build(width, height);
    }

    @Override
    public boolean calTouchCollision(float x, float y) {
        float halfW = Math.abs(width * scale().x) / 2f;
        float halfH = Math.abs(height * scale().y) / 2f;
        return Math.abs(x - position().x) <= halfW && Math.abs(y - position().y) <= halfH;
    }
}
