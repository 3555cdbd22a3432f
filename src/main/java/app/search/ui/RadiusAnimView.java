/*
 * Draws the search bar's circle on top of SearchBarBackground, using radius and progress fields
 * shared with that base class. show() sets the circle to its outer radius at full opacity. hide()
 * makes it transparent. setRadiusDecrementScale shrinks the circle by a fraction of innerRadius
 * and fades it to match. isExpanded reports the shown flag back to the base class.
 */
package app.search.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.lll11IllI1;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.ll11III11I;

import java.io.SyncFailedException;
import java.security.AccessControlException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

public class RadiusAnimView extends SearchBarBackground {

    /**
     * Set by show() and cleared by hide(); isExpanded returns it to the base class.
     */
    private boolean shown;

    public RadiusAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isExpanded() {
        if (lll11IllI1.IlIll1III1(172863048L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        boolean expanded = shown;
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 185361145L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        return expanded;
    }

    public void show() throws SyncFailedException, CertificateNotYetValidException {
        if (!waveEnabled) {
            updateBounds();
        }
        shown = true;
        circleRadius = outerRadius;
        cornerThreshold = baseRadius;
        setWaveAlpha(255);
        // -1 lies outside the accepted 0..1 range, so the next setRadiusDecrementScale call with
        // any valid scale, 0 included, differs from it and redraws.
        waveProgress = -1.0f;
        invalidate();
        if (lIIl11IIlI.lllI1l1l1l(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void hide() {
        if (lI1l1lIIIl.III11I1II1(303463405L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        shown = false;
        setWaveAlpha(0);
        invalidate();
        if (lI1l1lIlII.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setRadiusDecrementScale(float scale) {
        try {
            if (I11IIlIll1.I1lIIlIl1l(179030453L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            // Only scales in 0..1 are applied, and Float.compare rejects NaN. A scale equal to the
            // last one applied is skipped, which avoids a redundant invalidate.
            if (Float.compare(scale, 1.0f) <= 0 && Float.compare(scale, 0.0f) >= 0 && Float.compare(scale, waveProgress) != 0) {
                // Example: outerRadius 100, innerRadius 40 and scale 0.5 give circleRadius 100 -
                // 20 = 80.
                circleRadius = outerRadius - ((int) (innerRadius * scale));
                // Alpha grows with the distance above innerSmallRadius. With innerSmallRadius 60,
                // (80 - 60) * 255 / 40 = 127.5, which is truncated to 127.
                setWaveAlpha((int) (((circleRadius - innerSmallRadius) * 255.0f) / innerRadius));
                invalidate();
                waveProgress = scale;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
