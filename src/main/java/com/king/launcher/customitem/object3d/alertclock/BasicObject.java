/*
 * Provides a rectangle that takes its size from a bitmap resource, shifts its vertices along y by
 * half the texture height, and carries its own WaveEffect. loadTexture converts the bitmap's pixel
 * size to scene units, resizes the rectangle and then applies the texture. Both texture overrides
 * let the parent store the texture first and then call centerVertically, so the shift always uses
 * the texture just set.
 */
package com.king.launcher.customitem.object3d.alertclock;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.l1I11lII11;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lll11IIIlI;

import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.texture.RenewableTexture;
import com.sys.gl.engine.texture.ResourceTexture;
import com.sys.gl.engine.vos.TextureElement;

import java.security.InvalidKeyException;
import java.security.KeyException;

import lombok.SneakyThrows;
import util.strings.text.StringDecoder;

public class BasicObject extends Rectangle {
    /**
     * Built with this object as its target, so the effect exists as soon as the object does.
     */
    private WaveEffect waveEffect = new WaveEffect(this);
    
    public BasicObject() {
        // Starts as 1 by 1; loadTexture later resizes it to the bitmap.
        super(1, 1);
    }
    
    public WaveEffect getWaveEffect() {
        if (l1Illll1ll.III11I1II1(175919057L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        WaveEffect effect = waveEffect;
        if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 6047)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        return effect;
    }
    
    @Override
    public void texture(TextureElement te) {
        super.texture(te);
        centerVertically();
    }

    @Override
    @SneakyThrows
    public void texture(RenewableTexture renewableTexture) {
        if (l1I11lII11.I1I1l1IlII(1350)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
        super.texture(renewableTexture);
        centerVertically();
    }
    
    /**
     * Moves every vertex along y by half the current texture's height in scene units. The move is
     * relative, so each call adds another half-height offset to the points. Nothing happens when
     * no texture is set.
     */
    private void centerVertically() {
        TextureElement te = texture();
        if (te != null) {
            moveAllPoints(0, CanvasInfo.toSceneUnits(te.height()) / 2, 0);
        }
    }
    
    @SneakyThrows
    public void loadTexture(int resId) {
        if (lll11IIIlI.I1I1l1IlII(6139)) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
        ResourceTexture rt = ResourceTexture.load(CEngine.getContext(), resId, true);
        // Resizing before texturing means the centerVertically call inside texture acts on the
        // already-sized points. For example, a bitmap whose height is 2 scene units gives a shift
        // of 1.
        resize(CanvasInfo.toSceneUnits(rt.bitmapWidth()), CanvasInfo.toSceneUnits(rt.bitmapHeight()));
        texture(rt);
        if (Il1Ill1lII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 787701968L)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }
    }
}
