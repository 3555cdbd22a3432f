/*
 * One-shot global layout listener that sizes the feedback content area once the top layout has
 * been measured. On its first call it unregisters itself and computes the height left after the
 * top layout, a 50 dp margin and the status bar. It then places the content layout below one fixed
 * view with that height. The owner's context must be an Activity, since getAvailableHeight casts
 * it.
 */
package app.feedback.ui;

import app.ui.page.AppInfoManager;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.collection.util.core.lII11l1Il1;
import androidx.loader.content.drawable.l111IlI11l;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DeviceInfo;

import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

import app.support.util.WidgetUtils;

class LayoutAdjuster /* super java.lang.Object */ implements ViewTreeObserver.OnGlobalLayoutListener {
    final View anchorView;
    final RelativeLayout contentLayout;
    final RelativeLayout topLayout;
    final FeedbackForm owner;

    LayoutAdjuster(FeedbackForm feedbackForm, View view, RelativeLayout top, RelativeLayout content) {
        super();
        this.owner = feedbackForm;
        this.anchorView = view;
        this.topLayout = top;
        this.contentLayout = content;
    }

    @Override  // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        // Removed first so that the params change below, which triggers another layout pass, does
        // not run this again.
        WidgetUtils.removeLayoutListener(this.anchorView, this);
        // Example: a 1920 px screen, a 200 px top layout, 50 dp at 3x density (150 px) and a 72 px
        // status bar give 1920 - 200 - 150 - 72 = 1498 px.
        int height = (DeviceInfo.getScreenHeight() - this.topLayout.getHeight() - AppInfoManager.dpToPx(this.owner.getContext(),
                50.0F) - this.getAvailableHeight());
        // The new params replace any rules or margins the content layout had, and only the BELOW
        // rule is added back.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        params.addRule(RelativeLayout.BELOW, R.id.b3v);
        this.contentLayout.setLayoutParams(params);
    }

    /**
     * Returns the status bar height. The owner's context is cast to Activity, so any other context
     * type throws ClassCastException here.
     */
    private int getAvailableHeight() {
        try {
            if (l111IlI11l.Il1Il1lII1(StringDecoder.decode(new byte[]{}),
                    993962529L)) {
                throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
            }
            int statusBarHeight = DeviceInfo.getStatusBarHeight(((Activity)this.owner.getContext()));
            if (lII11l1Il1.I1I1l1IlII(264937064L)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }

            return statusBarHeight;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows the Throwable unchanged, letting checked exceptions escape methods that do not
     * declare them.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
