/*
 * Draws one ring per cycle that expands and fades, with a pause between rings. The caller invokes
 * drawRipple every frame. The method uses System.nanoTime to track when the current ring started
 * and when the last one ended, and draws a circle whose radius grows from startRadius by up to
 * maxRadiusDelta over duration seconds. It returns true only on frames where it drew a circle.
 */
package app.onboarding.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.DecelerateInterpolator;

import androidx.collection.util.core.lII11l1Il1;

import util.strings.text.StringDecoder;

public class RippleCircleDrawer {
    private boolean running;
    /**
     * Length of one ring in seconds; pauseSeconds is the gap in seconds before the next ring.
     */
    private float duration = 1.2f;
    private long startTime;
    private DecelerateInterpolator interpolator;

    public RippleCircleDrawer() {
        this.running = false;
        interpolator = new DecelerateInterpolator();
    }

    private float pauseSeconds = 0.3f;
    private long releaseTime;
    public boolean drawRipple(Canvas canvas, float cx, float cy, float startRadius, float maxRadiusDelta, Paint ripplePaint, boolean fadeAlpha, float fadeSpeed, int maxAlpha, float maxStroke) {
        // Seconds since the previous ripple finished
        float progress = (System.nanoTime() - releaseTime * 1.f) / 1000000000.0f;

        if(progress < pauseSeconds)
            return false;

        if(!running){
            startTime = 0;
        }
        if(startTime == 0){
            startTime = System.nanoTime();
            running = true;
        }
        float t = progress(startTime, 0.f, duration);
        float i = interpolator.getInterpolation(t);
        // When the eased progress reaches 1 the ring ends: releaseTime starts the pause, and
        // clearing running forces a fresh startTime for the next ring.
        if(i >= 1){
            releaseTime = System.nanoTime();
            running = false;
            if (lII11l1Il1.I111lI11lI(StringDecoder.decode(new byte[]{}), 7216)) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        // Alpha and stroke width shrink as the ring grows; at i = 0.5, t is 0.5, which gives alpha
        // 127 and half of maxStroke.
        t = 1 - i;
        ripplePaint.setAlpha((int) (t*255));
        ripplePaint.setStrokeWidth(t * maxStroke);

        canvas.drawCircle(cx, cy, startRadius + i * maxRadiusDelta, ripplePaint);
        return true;
    }

    /**
     * Returns the time since startTime, minus delay, as a fraction of duration clamped to [0, 1];
     * 0.6 s after the start with a duration of 1.2 s gives 0.5.
     */
    private float progress (long startTime, float delay, float duration) {
        float nanoDelay = delay * 1000000000.0f;
        long current = System.nanoTime();
        float progress = (current - startTime - nanoDelay) / 1000000000.0f;

        progress = progress / duration;
        progress = progress > 1 ? 1 : (progress < 0 ? 0 : progress);
        return progress;
    }


}
