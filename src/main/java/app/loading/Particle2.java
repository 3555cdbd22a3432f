/*
 * Holds the animated state of one particle for a PolygonRingEffect. reset gives it a random scale,
 * speeds, angle and opacity. update advances its angle and fades it at a pace set by the owner's
 * scale, and respawns it with fresh random values once it fades below 0.15. getRotation turns the
 * accumulated angle into a negative rotation around baseAngle.
 */
package app.loading;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class Particle2 {
    float scaleX;
    float scaleY;
    float offset;
    float spinSpeed;
    float alpha;

    float fadeSpeed;
    float radius;
    float angle;
    float trailLength;
    float angleOffset;
    float rotation;

    /**
     * Fixed for each particle; every reset places angleOffset up to a quarter turn past it.
     */
    final float baseAngle;
    final PolygonRingEffect owner;

    Particle2(PolygonRingEffect poly, float baseAng) {
        owner = poly;
        baseAngle = baseAng;
        reset();
    }


    void reset() {
        // Ranges after reset: scales 0.2–1.2, offset 0–5, fadeSpeed 0.01–0.02, spinSpeed 0–0.25,
        // angle 0–100, alpha 0.25–0.75. radius is always 10.
        scaleX = (float) Math.random() + 0.2f;
        scaleY = (float) Math.random() + 0.2f;
        offset = (float) Math.random() * 5.0f;
        fadeSpeed = (float) Math.random() * 0.01f + 0.01f;
        spinSpeed = (float) Math.random() * .25f;
        radius = 10.0f;
        angle = (float) Math.random() * 100.0f;
        // 1.5707964 is π/2 as a float, so the offset lies in [baseAngle, baseAngle + π/2).
        angleOffset = (float) Math.random() * 1.5707964f + baseAngle;
        alpha = (float) Math.random() * 0.5f + 0.25f;
        if (III111I111.I11IllI11l(3718)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
    }

    void update() throws ClassNotFoundException {
        if (l1I1l11111_2.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        // With scale 20, time is 1. An alpha of 0.5 fading at 0.02 per update drops to 0.14 after
        // 18 updates, which triggers reset.
        float time = owner.scale / 20.0f;
        angle += spinSpeed * time;
        alpha -= fadeSpeed * time;
        if (alpha < .15f) {
            reset();
        }
    }

    float getAlpha() throws IllegalAccessException {
        float alpha = this.alpha;
        if (lI1l1lIlIl.I1lIIllI1I(674311486L)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
        return alpha;
    }

    float getRotation() {
        float r = (float) Math.PI * 2f;
        // The angle is wrapped to one turn first. Angle 7 becomes about 0.717, and with
        // angleOffset 1.0 the result is about −1.717 radians.
        float rotation = -((angle % r) + angleOffset);
        if (IIIIlIll1l.lIIllII1l1(9988)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        return rotation;
    }

}
