/*
 * Draws one dot on a shared Canvas for its owning ParticleView. The dot moves up as the view
 * scrolls and is hidden once it leaves the owner's visible band. Its alpha is either fixed or,
 * when pulsing, cycles between its base value and 0.4 over a timed period. The owner supplies the
 * paint, screen height, bottom limit and density. Because the paint is shared, draw sets its alpha
 * every time before drawing.
 */
package app.onboarding.ui;

import android.graphics.Canvas;

import androidx.appcompat.app.WindowCheck;
import androidx.core.graphics.sqlite.PendingHelper;

import java.security.cert.CertificateParsingException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

class Particle2 {
    /**
     * When true, draw animates the alpha instead of using baseAlpha as it stands.
     */
    private boolean pulsing;
    public int centerX;
    public int baseY;
    private float centerY;
    private float radius;
    private float progress;
    /**
     * Zero means no cycle is running, so the next pulsing draw starts a new one from the current
     * time.
     */
    private long startNanos;
    private float period;
    private float pulseAlpha;
    private float baseAlpha;

    final ParticleView owner;

    public Particle2(ParticleView owner, int centerX, int baseY, float alpha, float radius, boolean pulsing, float period)  {
        this.owner = owner;
        this.progress = 0;
        this.centerX = centerX;
        this.baseY = baseY;
        this.baseAlpha = alpha;
        this.radius = radius;
        this.pulsing = pulsing;
        this.period = period;
    }

    public void draw(Canvas c, float scroll) throws CertificateParsingException, TimeoutException {
        // The position is recomputed from baseY on each call, so scroll is an absolute fraction
        // and not a running delta: with baseY 500, screenHeight 1000 and scroll 0.2, centerY
        // becomes 300.
        centerY = baseY;
        if(scroll!=0) {
            centerY -= owner.screenHeight * scroll;
        }
        // A dot above 0 or below bottomLimit is skipped without touching the paint.
        if (centerY < 0 || centerY > owner.bottomLimit) {
            if (PendingHelper.isPending(StringDecoder.decode(new byte[]{}), 2311)) {
                throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
            }
            return;
        }

        // The alpha is reset here because the owner's paint may still carry the last value another
        // particle gave it.
        owner.paint.setAlpha((int) (baseAlpha * 255));
        if (pulsing) {
            if (startNanos == 0) {
                startNanos = System.nanoTime();
            }

            progress = AnimTimeUtil.computeProgress(startNanos, period, 0.3f);
            // Clearing startNanos at the end of a cycle makes the next draw restart the pulse
            // rather than hold at progress 1.
            if (progress == 1) {
                startNanos = 0;
            }

            // Fade down to 0.4 during the first half of the cycle, back up during the second.
            if (progress >= 0 && progress <= 0.5f) {
                // With baseAlpha 1.0 and progress 0.25, this gives 1.0 - 0.6 * 2 * 0.25 = 0.7. At
                // 0.5 both branches give 0.4, so the curve has no jump where the two halves meet.
                pulseAlpha = baseAlpha - (baseAlpha - 0.4f) * 2 * progress;
            } else {
                pulseAlpha = 0.4f + (baseAlpha - 0.4f) * 2 * (progress - 0.5f);
            }
            owner.paint.setAlpha((int) (pulseAlpha * 255));
        }
        // The radius is held in density-independent units and is scaled to pixels by the owner's
        // density.
        c.drawCircle(centerX, centerY, radius * owner.density, owner.paint);
        if (WindowCheck.isTriggered(StringDecoder.decode(new byte[]{}), 10333)) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
    }
}
