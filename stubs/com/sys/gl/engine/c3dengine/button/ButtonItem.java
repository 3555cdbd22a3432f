/** Stand-in for one item of the 3D engine's button: keeps its position, scale, colour, alpha, bounds and frame. */
package com.sys.gl.engine.c3dengine.button;

import com.sys.gl.engine.c3dengine.tween.child.TweenChild;
import com.sys.gl.engine.c3dengine.tween.target.TweenTarget;
import com.sys.gl.engine.c3dengine.mouse.MouseEventListener;
import com.sys.gl.engine.vos.Color4;
import com.sys.gl.engine.vos.Number3d;
import com.sys.gl.engine.vos.PositionNumber3d;

public class ButtonItem implements TweenTarget {
    public final FrameSet frameSet = new FrameSet();
    /** The item's offset from its button. */
    public final Number3d m = new Number3d();
    private final PositionNumber3d position = new PositionNumber3d();
    private final PositionNumber3d scale = new PositionNumber3d();
    private final Color4 color = new Color4();
    private final int index;
    private float alpha = 255;
    private int cornerRadius;
    private final int[] bounds = new int[4];
    private final int[] region = new int[4];
    private final int[] textureRect = new int[4];
    private TweenChild tweenChild;
    private MouseEventListener listener;

    public ButtonItem(int index) {
        this.index = index;
        scale.set(1, 1, 1);
    }

    /** The item's index in its button. */
    public int c() {
        return index;
    }

    public PositionNumber3d position() {
        return position;
    }

    public PositionNumber3d getPosition() {
        return position;
    }

    public PositionNumber3d scale() {
        return scale;
    }

    public PositionNumber3d getScale() {
        return scale;
    }

    public Color4 getColor() {
        return color;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setBounds(int left, int top, int right, int bottom) {
        set(bounds, left, top, right, bottom);
    }

    public void setRegion(int left, int top, int right, int bottom) {
        set(region, left, top, right, bottom);
    }

    public void setTextureRect(int left, int top, int right, int bottom) {
        set(textureRect, left, top, right, bottom);
    }

    private static void set(int[] target, int left, int top, int right, int bottom) {
        target[0] = left;
        target[1] = top;
        target[2] = right;
        target[3] = bottom;
    }

    /** Sets the item's rectangle and its scale. */
    public void a(int x, int y, int width, int height, float scaleX, float scaleY) {
        setBounds(x, y, x + width, y + height);
        scale.set(scaleX, scaleY, 1);
    }

    /** Sets the item's touch listener. */
    public void a(MouseEventListener listener) {
        this.listener = listener;
    }

    public void setCornerRadius(int radius) {
        cornerRadius = radius;
    }

    /** Applies the item's transform; nothing is drawn. */
    public void applyTransform() {
    }

    /** Commits the item's changes; nothing is drawn. */
    public void commit() {
    }

    /** Updates the item's geometry; nothing is drawn. */
    public void update() {
    }

    @Override
    public TweenChild getTweenChild() {
        return tweenChild;
    }

    @Override
    public void setTweenChild(TweenChild child) {
        tweenChild = child;
    }

    /** The animation frame the item shows. */
    public static class FrameSet {
        private int frame;

        public void setFrame(int frame) {
            this.frame = frame;
        }
    }
}
