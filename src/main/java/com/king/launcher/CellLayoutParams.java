package com.king.launcher;

import com.sys.gl.widget.GLFrameLayout;

/**
 * Layout params of a view placed freely on the {@link AnimationController} layer: its position
 * (x, y) and size in the layer's pixels; a floating view is not laid out by cells.
 */
public class CellLayoutParams extends GLFrameLayout.LayoutParams {

    public int x;
    public int y;
    /** True when the view keeps the position set here. */
    public boolean floating;

    public CellLayoutParams(int width, int height) {
        super(width, height);
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
