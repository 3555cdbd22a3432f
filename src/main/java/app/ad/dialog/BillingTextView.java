/*
 * A text view that logs a trace event once after a flag is armed and its window next becomes
 * visible. setBillingMoneyInitSuccess arms or disarms the flag, and onWindowVisibilityChanged
 * consumes it.
 */
package app.ad.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.constraintlayout.widget.III111llIl_2;

import app.analytics.trace.TraceLogger;

import util.strings.text.StringDecoder;

public class BillingTextView extends AppCompatTextView {

    /**
     * if billing is success
     */
    private boolean billingMoneyInitSuccess = false;

    public BillingTextView(Context context) {
        super(context);
    }

    public BillingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BillingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6430)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        // The superclass handles the change first, so logging happens after the view's own
        // visibility work.
        super.onWindowVisibilityChanged(visibility);
        if(visibility == View.VISIBLE){
            // Other visibility values leave the flag set, so the log still fires on the next
            // change to VISIBLE.
            if(billingMoneyInitSuccess){
                TraceLogger.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                // Clearing the flag stops repeated log entries until the flag is armed again.
                billingMoneyInitSuccess = false;

                AppLog.logWithTimestamp(StringDecoder.decode(new byte[]{}));
            }
        }
    }


    /**
     * Passing true while the window is already visible logs nothing until the next change to
     * VISIBLE. Passing false cancels a pending log.
     */
    public void setBillingMoneyInitSuccess(boolean billingMoneyInitSuccess) {
        if (lI1l1lIlIl.l1lllII1I1(197322608L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        this.billingMoneyInitSuccess = billingMoneyInitSuccess;
    }
}
