/*
 * One-shot global-layout listener that fits a RatioLayout to its ratio once its height is known,
 * the target width being height times ratio. When isModelMatch holds, the view keeps its width and
 * gets equal left and right padding around content of the target width. Otherwise its layout width
 * is set to the target. It removes itself after the first pass, so later layouts are left alone.
 */
package app.theme.preview;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.core.widget.lI1l1lIIIl;

import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

class ViewWidthSyncListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final RatioLayout view;

    ViewWidthSyncListener(RatioLayout view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        try {
            if (lI1l1lIIIl.lIIllII1l1(StringDecoder.decode(new byte[]{}), 4969))
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            // The cast requires RelativeLayout params, i.e. a RelativeLayout parent; other params
            // throw ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // Truncated toward zero: height 600 and ratio 0.75 give 450.
            int newWidth = (int) (view.getHeight() * view.ratio);
            if (view.isModelMatch()) {
                // A width of 720 gives (720-450)/2 = 135 on each side; a target wider than the
                // view gives negative padding.
                int paddingSize = (view.getWidth() - newWidth) / 2;
                view.setPadding(paddingSize, 0, paddingSize, 0);
            } else {
                layoutParams.width = newWidth;
                view.setLayoutParams(layoutParams);
            }
            // Removing the listener here also keeps it from running again on the layout its own
            // change triggers.
            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
