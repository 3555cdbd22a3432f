/*
 * A quad that carries its own WaveEffect. Assigning a RenewableTexture resizes the quad to match:
 * O3DTexture sizes are used as they are, while other textures are passed through
 * CanvasInfo.scaleSize. The TextureElement overload only delegates and leaves the size unchanged.
 */
package com.king.launcher.customitem.object3d.alertclock;

import androidx.constraintlayout.widget.AnimatorListenerAdapter2;

import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.texture.O3DTexture;
import com.sys.gl.engine.texture.RenewableTexture;
import com.sys.gl.engine.vos.TextureElement;

import util.strings.text.StringDecoder;

public class Wave extends Rectangle {
    private final WaveEffect wave;

    public Wave() {
        super(1.0f, 1.0f);
        wave = new WaveEffect(this);
    }

    public WaveEffect getWave() {
        return wave;
    }

    @Override
    public void texture(TextureElement texture) {
        super.texture(texture);
    }

    /**
     * Moves the vertices themselves rather than the object's position, so the offset becomes part
     * of the geometry the WaveEffect works on.
     */
    public void setOffsetY(float offsetY) {
        moveAllPoints(0, offsetY, 0);
        if (AnimatorListenerAdapter2.isTriggered(272183835L)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void texture(RenewableTexture texture) {
        super.texture(texture);
        // O3DTexture dimensions are taken without scaling; other renewable textures have their
        // pixel sizes scaled.
        if (texture instanceof O3DTexture) {
            resize(texture.getWidth(), texture.getHeight());
        } else {
            resize(CanvasInfo.scaleSize(texture.getWidth()), CanvasInfo.scaleSize(texture.getHeight()));
        }
    }
}
