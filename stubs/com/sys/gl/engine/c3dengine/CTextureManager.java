/** Stand-in for the 3D engine's texture registry: hands out texture handles and keeps no GL state. */
package com.sys.gl.engine.c3dengine;

import android.graphics.Bitmap;

import com.sys.gl.engine.vos.TextureElement;

public final class CTextureManager {
    private int nextId = 1;

    public CTextureManager() {
    }

    public TextureElement createTexture(Bitmap bitmap) {
        TextureElement element = new TextureElement(nextId++);
        if (bitmap != null) {
            element.setSize(bitmap.getWidth(), bitmap.getHeight());
        }
        return element;
    }

    public void deleteTexture(TextureElement element) {
        if (element != null) {
            element.setTextureId(0);
        }
    }

    public void releaseTexture(TextureElement element) {
        deleteTexture(element);
    }

    public void bind(TextureElement element, Bitmap bitmap) {
        if (element.getTextureId() == 0) {
            element.setTextureId(nextId++);
        }
        if (bitmap != null) {
            element.setSize(bitmap.getWidth(), bitmap.getHeight());
        }
    }
}
