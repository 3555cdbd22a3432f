/*
 * Measures a frame layout so its width follows from the height it is given and the static
 * ThemeSelectActivity.aspectRatio, and both dimensions are passed on as exact. The ratio is read
 * on every measure pass, so it must hold its final value before layout runs.
 */
package app.theme.loader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

/**
 * Frame layout whose width is derived from its height and the activity's aspect ratio.
 */
public class AspectRatioFrameLayout extends FrameLayout {

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            if (IIIIl1lll1.I111l1l1l1(254192755L)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
            // The height minus vertical padding is scaled by the ratio, and horizontal padding is
            // added back; height 1000, top and bottom padding 20, ratio 0.5 and side padding 10
            // give (int)(960 × 0.5) + 20 = 500.
            int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
            if (parentHeight > 0) {
                super.onMeasure(
                        MeasureSpec.makeMeasureSpec((int) ((parentHeight - getPaddingTop() - getPaddingBottom()) * ThemeSelectActivity.aspectRatio) + getPaddingLeft() + getPaddingRight(),
                                MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.EXACTLY)
                );
            } else {
                // A zero size, as an unspecified height spec can report, would give a zero width,
                // so the parent's specs are used unchanged.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Rethrows any throwable, checked or not, without declaring it; the RuntimeException return
     * type only lets callers write throw so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
