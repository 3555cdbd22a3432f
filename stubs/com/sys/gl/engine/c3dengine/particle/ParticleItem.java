/** Stand-in for one sprite of the 3D engine's particle system: keeps its position, size, scale, rotation, alpha and texture corners. */
package com.sys.gl.engine.c3dengine.particle;

import com.sys.gl.engine.c3dengine.tween.child.TweenChild;
import com.sys.gl.engine.c3dengine.tween.target.TweenTarget;
import com.sys.gl.engine.vos.Number3d;

public class ParticleItem implements TweenTarget {
    private float x;
    private float y;
    private float z;
    private float width = 1;
    private float height = 1;
    private float scaleX = 1;
    private float scaleY = 1;
    private float rotation;
    private float alpha = 255;
    private Number3d[] texCoords;
    private final float[] color = {1, 1, 1, 1};
    private TweenChild tweenChild;

    public ParticleItem() {
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getZ() {
        return z;
    }

    public void setZ(float z) {
        this.z = z;
    }

    public void setPosition(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setColor(float r, float g, float b, float a) {
        color[0] = r;
        color[1] = g;
        color[2] = b;
        color[3] = a;
    }

    public void setTexCoords(Number3d[] coords) {
        texCoords = coords;
    }

    /** Sets the texture corners, turned by the angle in degrees; the stand-in keeps them as given. */
    public void setRotatedTexCoords(Number3d[] coords, float angle) {
        texCoords = coords;
    }

    /** Applies the item's transform; nothing is drawn. */
    public void updateTransform() {
    }

    @Override
    public TweenChild getTweenChild() {
        return tweenChild;
    }

    @Override
    public void setTweenChild(TweenChild child) {
        tweenChild = child;
    }
}
