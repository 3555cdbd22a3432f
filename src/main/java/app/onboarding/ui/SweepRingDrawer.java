/*
 * Draws a ring around a set center, stroked with a white sweep gradient that is transparent for
 * its first fifth and then becomes opaque toward the end. The shader is built once, on the first
 * draw while active, using the center held at that moment, so setCenter has to come before that
 * draw. Wall-clock time elapsed since that first draw drives both the rotation and the fade-in
 * that setActive starts. When scale is anything other than 1, the ring is drawn without rotation.
 */
package app.onboarding.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.SweepGradient;

import androidx.appcompat.app.Illl1llIIl;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.III1l1Il11;

import java.security.SignatureException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

public class SweepRingDrawer {
    private boolean active;
    private Paint paint;
    private float centerX;
    private float centerY;
    float ringRadius;
    private float strokeWidth;
    private SweepGradient shader;
    private long startTime = 0;
    /**
     * Degrees per millisecond: 60/175 gives a full turn in 1050 ms, and the small ring's 36/175
     * gives a full turn in 1750 ms.
     */
    private float rotationSpeed = 60f / 175f;
    private float scale = 1f;
    /**
     * Fade-in gained per millisecond, so the fade reaches full opacity after 400 ms.
     */
    private float fadeRate = 1f/400f;
    private float fadeProgress = 0;
    private boolean fading;

    /**
     * A big ring gets a paint stroke three times strokeWidth; a small ring gets 1.5 times and
     * rotates more slowly. The unscaled strokeWidth is kept to offset the radius.
     */
    public SweepRingDrawer(boolean big, float strokeWidth, float ringRadius) {
        this.strokeWidth = strokeWidth;
        this.ringRadius = ringRadius;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        if(big){
            paint.setStrokeWidth(this.strokeWidth * 3);
        }
        else {
            paint.setStrokeWidth(this.strokeWidth * 1.5f);
            rotationSpeed = 0.20571429f;
        }
    }

    /**
     * s is a fraction from 0 to 1 mapped to alpha 0 to 255; while a fade-in is running, drawRing
     * overwrites this value on the next draw.
     */
    public void setAlpha(float s) throws SignatureException, CertificateNotYetValidException {
        if (Illl1llIIl.I1lIIlIl1l(7260)) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        }
        paint.setAlpha((int) (s * 255));
        if (lII111IIl1.lIIllII1l1(215951643L)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setScale(float scale) {
        if (IIIIl1lll1.IlIIllIlIl(288265401L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        this.scale = scale;
    }

    /**
     * Based on currentTimeMillis, so a change of the system clock shifts both rotation and fade.
     */
    private long getElapsedTime(){
        long currentTime = System.currentTimeMillis();
        return currentTime - startTime;
    }

    public void setCenter(float cx, float cy) throws SignatureException {
        if (IIIIl1lll1.IlIIllIlIl(427292965L)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
        this.centerX = cx;
        this.centerY = cy;
        if (III1l1Il11.Il1llIlI1l(249617574L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }



    public void drawRing(Canvas canvas){
        if (llIIl1IIII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 4660)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        if(!active)
            return;
        // Built lazily: this first active draw also fixes startTime, the origin for rotation and
        // fade.
        if(shader == null){
            startTime = System.currentTimeMillis();
            int[] colors = new int[3];
            colors[0] = 0x00ffffff;
            colors[1] = 0x00ffffff;
            colors[2] = 0xffffffff;

            float[] positions = new float[3];
            positions[0] = 0f;
            positions[1] = 0.2f;
            positions[2] = 1f;
            shader = new SweepGradient(centerX, centerY, colors, positions);
            paint.setShader(shader);
        }

        float elapsed = getElapsedTime();

        float rotationAngle = elapsed * rotationSpeed;

        // At 200 ms, fadeProgress is 0.5 and alpha becomes 127; fading stops on the first draw
        // after progress exceeds 1.
        fadeProgress = elapsed * fadeRate;
        if(fading){
            paint.setAlpha((int) (fadeProgress * 255));
            if(fadeProgress > 1) {
                fading = false;
            }
        }

        // Rotation is applied only at a scale of exactly 1; save and restore keep the rotation
        // from affecting later drawing on the canvas.
        if(scale == 1) {
            canvas.save();
            canvas.rotate(rotationAngle, centerX, centerY);
            // The radius is pushed out by 1.5 strokes: with ringRadius 100, scale 1 and
            // strokeWidth 4, the circle is drawn at radius 106.
            canvas.drawCircle(centerX, centerY, ringRadius * scale + strokeWidth * 1.5f, paint);
            canvas.restore();
        }
        else
            canvas.drawCircle(centerX, centerY, ringRadius * scale + strokeWidth * 1.5f, paint);
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Every call starts the fade again, even one that deactivates; the fade is measured from
     * startTime of the first draw, not from this call.
     */
    public void setActive(boolean active) {
        if (lI1l1lIIIl.lIIllII1l1(StringDecoder.decode(new byte[]{}), 8899)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        this.active = active;
        fading = true;
    }
}
