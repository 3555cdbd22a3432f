/*
 * Sets the owner activity's preview bitmap, wrapped in a FilteredBitmapDrawable, as the loading
 * view's background and fades it in. All of this is skipped once the activity is finishing.
 */
package app.ads.loader2;

import android.view.animation.DecelerateInterpolator;

import androidx.core.widget.III1I1lllI;

import app.support.util.WidgetUtils;

import com.king.launcher.FilteredBitmapDrawable;

import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

class FadeInRunnable implements Runnable {
    final ThemeApplyActivity2 owner;

    FadeInRunnable(ThemeApplyActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if(III1I1lllI.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 632424273L)) throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            // A finishing activity is left alone so no view is touched during teardown.
            if (!owner.isFinishing()) {
                WidgetUtils.setBackgroundSafe(owner.loadingView, new FilteredBitmapDrawable(owner.previewBitmap));
                // Alpha is reset to 0 so the fade always starts from invisible. It ends at 0.8
                // after 300 ms, leaving the preview slightly translucent.
                owner.loadingView.setAlpha(0.0f);
                owner.loadingView.animate().setInterpolator(new DecelerateInterpolator()).alpha(0.8f).setDuration(300);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
