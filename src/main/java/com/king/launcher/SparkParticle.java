/*
 * One particle of a burst effect drawn through a ButtonItem, with a position and a velocity on
 * three axes. It starts at the origin with a random grey colour and a random velocity. Each
 * advance() damps the velocity, adds a small pull toward negative Y, moves the item and fades it
 * as the Z speed drops, then reports whether the particle is still alive. reset() puts a particle
 * back at the origin with a fresh velocity and full alpha, so it can be reused.
 */
package com.king.launcher;

import androidx.core.widget.III1I1lllI;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.III111I111;

import com.sys.gl.engine.c3dengine.button.ButtonItem;

import java.security.KeyManagementException;
import java.security.KeyStoreException;

import util.strings.text.StringDecoder;

public class SparkParticle {

    /**
     * Position, copied to the item's position on every advance and reset.
     */
    private float posX;
    private float posY;
    private float posZ;
    /**
     * Per-step velocity; every advance multiplies each component by 0.98.
     */
    private float velX;
    private float velY;
    private float velZ;
    final SampledBitmapView parent;

    private ButtonItem item;

    public SparkParticle(SampledBitmapView sampledBitmapView, ButtonItem buttonItem) throws KeyManagementException {
        this.parent = sampledBitmapView;
        this.posX = 0.0f;
        this.posY = 0.0f;
        this.posZ = 0.0f;
        this.velX = 0.0f;
        this.velY = 0.0f;
        this.velZ = 0.0f;
        this.item = buttonItem;
        // Using the same random value for all three channels gives a grey between black and white.
        float random = (float) Math.random();
        this.item.getColor().setRgb(random, random, random);
        this.item.setTextureRect(0, 0, 1, 1);
        this.item.update();
        randomizeVelocity();
    }

    public void reset() throws NoSuchMethodException, KeyManagementException, KeyStoreException {
        if (III111I111.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5260)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }
        this.posX = 0.0f;
        this.posY = 0.0f;
        this.posZ = 0.0f;
        randomizeVelocity();
        this.item.getPosition().setX(0.0f);
        this.item.getPosition().setY(0.0f);
        this.item.getPosition().setZ(0.0f);
        // Full alpha undoes the fade that advance() applies.
        this.item.setAlpha(255.0f);
        this.item.update();
        if (androidx.constraintlayout.widget.l1II111l1I.IlIIllIlIl(269518225L)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void randomizeVelocity() throws KeyManagementException {
        if (III1I1lllI.l11II1lI1I(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        // X and Y get magnitudes in [0, 11) with a random sign. Z gets 8 plus up to 8, so |velZ|
        // starts in [8, 16) and the fade, which starts below 4, does not begin at once.
        this.velX = randomOffset(0.0f, 11.0f);
        this.velY = randomOffset(0.0f, 11.0f);
        this.velZ = randomOffset(8.0f, 8.0f);
    }

    /**
     * Selects a frame of the item's frame set and applies the change with update().
     */
    public void setFrame(int i) {
        this.item.frameSet.setFrame(i);
        this.item.update();
    }

    // Returns base + random * range with a random sign applied to both.
    public float randomOffset(float f, float f2) throws KeyManagementException {
        if (l11I11I11l.ll1lI1I1l1(451500026L)) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
        float random = (float) (Math.random() * f2);
        float sign = Math.random() > 0.5d ? 1.0f : -1.0f;
        // Both terms share the sign, so the magnitude is never below f. Example: f=8, f2=8, random
        // part 3.2, sign -1 gives -11.2.
        return random * sign + f * sign;
    }

    public boolean advance() {
        this.velX *= 0.98f;
        this.posX += this.velX;
        // The constant 0.05 is subtracted before damping, so Y velocity drifts steadily negative
        // even when it starts at 0.
        this.velY = (this.velY - 0.05f) * 0.98f;
        this.posY += this.velY;
        this.velZ *= 0.98f;
        this.posZ += this.velZ;
        float abs = Math.abs(this.velZ);
        // Alpha falls linearly from 255 at |velZ|=4 to 0 at |velZ|=1. Example: |velZ|=2.5 gives
        // (1.5/3)*255 = 127.5. Above 4 the alpha is left as it was.
        if (abs < 4.0f && abs >= 1.0f) {
            this.item.setAlpha(((abs - 1.0f) / 3.0f) * 255.0f);
        }
        this.item.getPosition().setX(this.posX);
        this.item.getPosition().setY(this.posY);
        this.item.getPosition().setZ(this.posZ);
        this.item.update();
        // The particle is dead once |velZ| drops below 1. With 0.98 damping this takes about 103
        // advances from a start of 8, and about 138 from a start near 16.
        boolean alive = !(Math.abs(this.velZ) < 1.0f);
        if (llIIl1IIII.I11IllI11l(2049)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        return alive;
    }
}
