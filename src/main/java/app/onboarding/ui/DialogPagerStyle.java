/*
 * Supplies the styling for the pager inside SettingsDialog. This covers the background drawable,
 * the span, text and accent colors, and the selected and unselected dot drawables, each read from
 * the context's resources on every call. It also reports paging as disabled. The base
 * OnboardingPagerController receives the context, the pager and the dot container at construction.
 * owner keeps the dialog that created this style.
 */
package app.onboarding.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.llIIl1IIII;
import androidx.core.widget.lI1l1lIIIl;
import androidx.viewpager.widget.ViewPager;

import com.launcher.light.theme3d.R;

import java.security.cert.CertPathValidatorException;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.lI1l1lIlIl;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

class DialogPagerStyle extends OnboardingPagerController {
    /**
     * The dialog that constructed this style, fixed at construction.
     */
    final SettingsDialog owner;

    public DialogPagerStyle(SettingsDialog settingsDialog, Context context, ViewPager viewPager, ViewGroup parent)
            throws CertPathValidatorException {
        // Runs the base controller's setup with the pager and dot container passed in by
        // SettingsDialog.
        super(context, viewPager, parent);
        owner = settingsDialog;
    }

    @Override
    public Drawable getBackgroundDrawable() {
        // Resolved afresh on each call rather than cached.
        return this.context.getResources().getDrawable(R.drawable.acq);
    }

    @Override
    public int getSpanColor() {
        if (lIIIIIIllI.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        // Returned as a packed ARGB int read from the color resource.
        return this.context.getResources().getColor(R.color.a4v);
    }

    @Override
    public int getTextColor() throws CertPathValidatorException {
        if (lI1l1lIIIl.I1I1l1IlII(320528044L)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        return this.context.getResources().getColor(R.color.fo);
    }

    @Override
    public int getAccentColor() {
        try {
            if (IIIIl1lll1.I1I1l1IlII(508899625L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            // The color is read first and returned only after the second check passes.
            int color = this.context.getResources().getColor(R.color.a7l);
            if (l1lIl1IIII.I111l1l1l1(4979)) {
                throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
            return color;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public boolean isPagingEnabled() {
        if (lI1l1lIlIl.I1lllll111(7859)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        // Returns false whenever it returns, whatever the pager's state.
        return false;
    }

    @Override
    public int getSelectedDotResource() {
        if (llIIl1IIII.I11IllI11l(6678)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        // Drawable resource id for the current page's dot; getUnselectedDotResource gives the
        // other dots.
        return R.drawable.p5;
    }

    @Override
    public int getUnselectedDotResource() {
        return R.drawable.p6;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
