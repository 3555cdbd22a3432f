/*
 * A RelativeLayout that holds a ratio value, defaulting to 0.56236327 and replaceable through
 * setRatio. When inflation finishes, it registers a ViewWidthSyncListener that gets this layout on
 * every global layout pass. isModelMatch compares the device's Build.MODEL with a decoded string.
 */
package app.theme.preview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.lI1l1lIIIl;

import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

public class RatioLayout extends RelativeLayout {
    float ratio = 0.56236327F;

    public RatioLayout(Context context) {
        super(context);
    }

    public RatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
		// onFinishInflate runs only for XML inflation, so a layout built with new
		// RatioLayout(context) never gets this listener.
		getViewTreeObserver().addOnGlobalLayoutListener(new ViewWidthSyncListener(this));
    }

    final boolean isModelMatch() throws CertificateExpiredException {
        String deviceModel = Build.MODEL;
        // equals is called on the decoded string, so a null Build.MODEL gives false rather than an
        // exception. The match is exact and case-sensitive.
        if (StringDecoder.decode(new byte[]{}).equals(deviceModel)) {
            if (l1Illll1ll.lllI1l1l1l(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            return true;
        }
        if (lI1l1lIIIl.I111l1l1l1(263984053L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }
	
}
