/*
 * Draws a quad textured with a drawable resource, sized to the scaled pixel size of that texture.
 * After sizing, every vertex is shifted up by half the final height, which is why resize must come
 * before moveAllPoints.
 */
package com.king.launcher.customitem.object3d.alertclock;

import com.launcher.light.theme3d.R;
import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.texture.ResourceTexture;

public class Tree extends Rectangle {
    public Tree() {
        super(1.0F, 1.0F);
        ResourceTexture tex = ResourceTexture.create(CEngine.getContext(), R.drawable.er, true);
        resize(CanvasInfo.scaleSize(tex.getWidth()), CanvasInfo.scaleSize(tex.getHeight()));
        texture(tex);
        moveAllPoints(0, height() / 2.0f, 0);
    }
}
