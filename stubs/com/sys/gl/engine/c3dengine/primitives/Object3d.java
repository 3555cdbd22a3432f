/**
 * Stand-in for the 3D engine's scene object: keeps its position, rotation, scale, visibility,
 * alpha, colour, textures, shader, vertices, parent and children, and finds the object a tap
 * falls on for its mouse listener; draws nothing.
 */
package com.sys.gl.engine.c3dengine.primitives;

import com.sys.gl.engine.c3dengine.mouse.MouseEventListener;
import com.sys.gl.engine.c3dengine.tween.child.TweenChild;
import com.sys.gl.engine.c3dengine.tween.target.TweenTarget;
import com.sys.gl.engine.shader.program.TextureShaderProgram;
import com.sys.gl.engine.texture.CubemapResourceTexture;
import com.sys.gl.engine.texture.O3DTexture;
import com.sys.gl.engine.texture.RenewableTexture;
import com.sys.gl.engine.vos.Color4;
import com.sys.gl.engine.vos.Number3d;
import com.sys.gl.engine.vos.TextureElement;
import com.sys.gl.engine.vos.Vertices;
import com.sys.gl.engine.vos.buffer.ColorBuffer;
import com.sys.gl.engine.vos.buffer.FastVertexBuffer;
import com.sys.gl.engine.vos.buffer.UVBuffer;

import java.nio.FloatBuffer;
import java.util.ArrayList;

public class Object3d implements TweenTarget {
    private final Number3d position = new Number3d();
    private final Number3d rotation = new Number3d();
    private final Number3d scale = new Number3d(1, 1, 1);
    private final Vertices vertices;
    private final float[] aabbMatrix = new float[16];
    private final float[] aabb = new float[6];
    private final ArrayList<Object3d> children = new ArrayList<>();
    Object3d parent;
    private boolean visible = true;
    private float alpha = 255;
    private boolean useVbo = true;
    private boolean doubleSided;
    private boolean doubleSidedClick;
    private Color4 defaultColor = new Color4();
    private O3DTexture texture;
    private TextureElement textureElement;
    private CubemapResourceTexture cubemap;
    private O3DTexture normalTexture;
    protected TextureShaderProgram mShader;
    private final float[] lightPosition = new float[3];
    private MouseEventListener mouseEventListener;
    private TweenChild tweenChild;

    public Object3d() {
        this(0);
    }

    public Object3d(int vertexCount) {
        vertices = new Vertices(vertexCount);
    }

    // ---- transform and appearance ----

    public Number3d position() {
        return position;
    }

    public Number3d rotation() {
        return rotation;
    }

    public Number3d scale() {
        return scale;
    }

    public boolean visible() {
        return visible;
    }

    public void visible(boolean visible) {
        this.visible = visible;
    }

    public float alpha() {
        return alpha;
    }

    public void alpha(float alpha) {
        this.alpha = alpha;
    }

    public Color4 getDefaultColor() {
        return defaultColor;
    }

    public void setDefaultColor(Color4 color) {
        defaultColor = color;
    }

    public boolean useVBO() {
        return useVbo;
    }

    public void useVBO(boolean use) {
        useVbo = use;
    }

    public void doubleSidedEnabled(boolean enabled) {
        doubleSided = enabled;
    }

    public void doubleSidedClickEnabled(boolean enabled) {
        doubleSidedClick = enabled;
    }

    public void setLightPosition(float x, float y, float z) {
        lightPosition[0] = x;
        lightPosition[1] = y;
        lightPosition[2] = z;
    }

    // ---- textures and shaders ----

    public TextureElement texture() {
        return textureElement;
    }

    public void texture(O3DTexture texture) {
        this.texture = texture;
        textureElement = texture == null ? null : texture.getElement();
    }

    public void texture(RenewableTexture texture) {
        texture((O3DTexture) texture);
    }

    public void texture(TextureElement element) {
        texture = null;
        textureElement = element;
    }

    public boolean hasTexture() {
        return texture != null || textureElement != null;
    }

    public void cleanTexture() {
        texture = null;
        textureElement = null;
    }

    public void textureCubemap(CubemapResourceTexture texture) {
        cubemap = texture;
    }

    public void textureNormal(O3DTexture texture) {
        normalTexture = texture;
    }

    public TextureShaderProgram getShader() {
        return mShader;
    }

    public void setCustomShader(TextureShaderProgram shader) {
        mShader = shader;
    }

    // ---- vertices ----

    public Vertices vertices() {
        return vertices;
    }

    public FastVertexBuffer points() {
        return vertices.points();
    }

    public UVBuffer uvs() {
        return vertices.uvs();
    }

    public ColorBuffer colors() {
        return vertices.colors();
    }

    public FloatBuffer bindUvBuffer() {
        return vertices.uvs().buffer();
    }

    /** Moves every vertex by the offset. */
    public void moveAllPoints(float dx, float dy, float dz) {
        FastVertexBuffer points = points();
        for (int i = 0; i < points.size(); i++) {
            points.set(i, points.getX(i) + dx, points.getY(i) + dy, points.getZ(i) + dz);
        }
    }

    public void updatePointsVBO() {
    }

    public void updateUvsVBO() {
    }

    public void updateNormalVBO() {
    }

    public void updateColorVBO() {
    }

    public void calAABB() {
    }

    public void setAABB(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        aabb[0] = minX;
        aabb[1] = minY;
        aabb[2] = minZ;
        aabb[3] = maxX;
        aabb[4] = maxY;
        aabb[5] = maxZ;
    }

    public float[] getAABBMatrix() {
        return aabbMatrix;
    }

    /** Turns the texture upside down: v becomes 1 - v. */
    public void flipVerticalUV() {
        UVBuffer uvs = uvs();
        for (int i = 0; i < uvs.size(); i++) {
            uvs.setV(i, 1 - uvs.getV(i));
        }
    }

    // ---- tree ----

    public Object3dContainer parent() {
        return parent instanceof Object3dContainer ? (Object3dContainer) parent : null;
    }

    public void addChild(Object3d child) {
        addChildAt(child, children.size());
    }

    public void addChildAt(Object3d child, int index) {
        if (child.parent != null) {
            child.parent.removeChild(child);
        }
        children.add(Math.max(0, Math.min(index, children.size())), child);
        child.parent = this;
    }

    public boolean removeChild(Object3d child) {
        boolean removed = children.remove(child);
        if (removed) {
            child.parent = null;
        }
        return removed;
    }

    public Object3d getChildAt(int index) {
        return children.get(index);
    }

    public int numChildren() {
        return children.size();
    }

    public ArrayList<Object3d> children() {
        return children;
    }

    /** Turns a point in the parent's space into this object's space, in place; gives the point. */
    public Number3d globalToLocal(Number3d point) {
        point.a(point.x - position.x, point.y - position.y, point.z - position.z);
        return point;
    }

    public void removeFromParent() {
        if (parent != null) {
            parent.removeChild(this);
        }
    }

    public void setZOrderOnTop() {
        Object3d container = parent;
        if (container != null) {
            container.removeChild(this);
            container.addChild(this);
        }
    }

    public void destroy() {
        removeFromParent();
        cleanTexture();
    }

    // ---- drawing: nothing is drawn ----

    public void invalidate() {
    }

    public void prepare(IO3dPreparer preparer) {
    }

    public void dispatchDraw() {
    }

    public void onDrawStart() {
    }

    public void drawElement() {
    }

    public boolean drawShader() {
        return false;
    }

    public void drawTexture() {
    }

    public void onBindShader() {
    }

    public boolean elementVisible() {
        return visible;
    }

    // ---- touch ----

    public void setMouseEventListener(MouseEventListener listener) {
        mouseEventListener = listener;
    }

    public MouseEventListener getMouseEventListener() {
        return mouseEventListener;
    }

    /** Whether a scene point falls on this object; the stand-in knows no extent, so nothing is hit. */
    public boolean calTouchCollision(float x, float y) {
        return false;
    }

    public Object3d getHittingTarget(float x, float y, boolean infill) {
        if (!visible) {
            return null;
        }
        float localX = x - position.x;
        float localY = y - position.y;
        for (int i = children.size() - 1; i >= 0; i--) {
            Object3d hit = children.get(i).getHittingTarget(localX, localY, infill);
            if (hit != null) {
                return hit;
            }
        }
        return mouseEventListener != null && calTouchCollision(x, y) ? this : null;
    }

    // ---- tweening ----

    @Override
    public TweenChild getTweenChild() {
        return tweenChild;
    }

    @Override
    public void setTweenChild(TweenChild child) {
        tweenChild = child;
    }
}
