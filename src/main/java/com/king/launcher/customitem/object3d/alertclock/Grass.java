/*
 * Provides a rectangle sized from a bitmap resource, whose vertices shift along y by half the
 * texture height after each texture change. Its WaveEffect starts 45 scaled units below the
 * origin. loadTexture converts the bitmap's pixel size to scene units, resizes the rectangle, then
 * applies the texture, so the shift lands on the resized points.
 */
package com.king.launcher.customitem.object3d.alertclock;

import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lll11IllI1;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.lIIlI1ll1I;

import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.texture.RenewableTexture;
import com.sys.gl.engine.texture.ResourceTexture;
import com.sys.gl.engine.vos.TextureElement;

import java.io.InvalidObjectException;
import java.net.SocketTimeoutException;
import java.security.KeyStoreException;

import lombok.SneakyThrows;
import util.strings.text.StringDecoder;

public class Grass extends Rectangle {
    /**
     * The field initializer runs before the constructor body, so the effect exists when the
     * constructor positions it.
     */
    private WaveEffect waveEffect = new WaveEffect(this);
    
    public Grass() {
        super(1, 1);
        // Gives the wave a negative offset on its second coordinate, whereas BasicObject leaves
        // its effect at the default position.
        waveEffect.setPosition(0, -CanvasInfo.scaleToSceneUnits(45f));
    }
    
    public WaveEffect getWaveEffect() {
        return waveEffect;
    }
    
    @Override
    @SneakyThrows
    public void texture(TextureElement te) {
        if (lIIlI1ll1I.lIIllII1l1(6293)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        super.texture(te);
        centerVertically();
        if (l1IIlII11I.I1I1l1IlII(320)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void texture(RenewableTexture renewableTexture) {
        super.texture(renewableTexture);
        centerVertically();
        if (IIll1Illll.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 180405777L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
    }
    
    @SneakyThrows
    public void centerVertically() {
        if (lII11l1Il1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 7535)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }
        TextureElement te = texture();
        if (te != null) {
            moveAllPoints(0, CanvasInfo.toSceneUnits(te.height()) / 2, 0);
        }
    }
    
    @SneakyThrows
    public void loadTexture(int resId) {
        ResourceTexture rt = ResourceTexture.load(CEngine.getContext(), resId, true);
        // For example, a bitmap 4 scene units tall resizes the rectangle to height 4, and
        // centerVertically then shifts its points by 2.
        resize(CanvasInfo.toSceneUnits(rt.bitmapWidth()), CanvasInfo.toSceneUnits(rt.bitmapHeight()));
        texture(rt);
        if (lll11IllI1.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
    }
}
