/*
 * Updates a PullSearchView on each frame of a slide animation. From the animated fraction it
 * computes a Y position, turns that position into an alpha, redraws the view and interpolates the
 * corner radius. When a search bar is present, it reports the new radius to the SdkManager
 * callback. The constructor leaves progressView null, so it must be assigned before the animator
 * runs.
 */
package app.search.ui;

import ads.nativecore.SdkManager;

import android.animation.ValueAnimator;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.collection.util.core.lII11l1Il1;

import java.io.FileNotFoundException;

import util.strings.text.StringDecoder;

class SlideProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    PullSearchView progressView;

    SlideProgressUpdater() {
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8638)) {
                throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
            }
            // The animator must produce Float values, or this cast throws.
            float fraction = ((Float) animation.getAnimatedValue()).floatValue();
            // Example: touchY 200, fraction 0.5 and lastY 100 give currentY 200 * 0.5 + 100 = 200.
            this.progressView.currentY = (int) (((float) this.progressView.touchY) * fraction) + this.progressView.lastY;
            // The distance from startY is mapped onto 0–255 over range. Example: a distance of 150
            // with range 300 gives 150 * 255 / 300 = 127.5, which truncates to 127.
            this.progressView.applyAlpha((int) ((((float) (this.progressView.currentY - this.progressView.startY)) * 255.0f) / this.progressView.range));
            this.progressView.invalidate();
            // The radius moves linearly from startRadius at fraction 0 to startRadius plus
            // radiusDelta at fraction 1.
            this.progressView.currentRadius = this.progressView.startRadius + (this.progressView.radiusDelta * fraction);
            if (this.progressView.hasSearchBar()) {
                SdkManager.getInstance().getCallback().onRadiusChanged(this.progressView.currentRadius);
            }
            if (lII11l1Il1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 389496153L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
