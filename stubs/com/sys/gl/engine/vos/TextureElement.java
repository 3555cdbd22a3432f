/** Stand-in for the 3D engine's texture handle: an id and a size; binds nothing. */
package com.sys.gl.engine.vos;

public class TextureElement {
    private int textureId;
    private int width;
    private int height;

    public TextureElement(int textureId) {
        this(textureId, false);
    }

    public TextureElement(int textureId, boolean external) {
        this.textureId = textureId;
    }

    public int getTextureId() {
        return textureId;
    }

    public int getId() {
        return textureId;
    }

    /** Whether a texture is loaded under this handle. */
    public boolean j() {
        return textureId != 0;
    }

    public boolean isLoaded() {
        return j();
    }

    public void setTextureId(int textureId) {
        this.textureId = textureId;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    /** The width. */
    public int g() {
        return width;
    }

    /** The height. */
    public int h() {
        return height;
    }

    /** Binds the texture for a render pass; the stand-in draws nothing. */
    public void a(int pass) {
    }
}
