/*
 * Handler on the given looper that, for message code 0, sets the shared RippleHelper.globalEnabled
 * flag back to true and then hands the owner's view to its click listener.
 */
package app.ripple2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ClickHandler extends Handler {
    final RippleHelper owner;

    ClickHandler(final RippleHelper outerThis, final Looper looper) {
        super(looper);
        this.owner = outerThis;
    }

    @Override
    public void handleMessage(final Message msg) {
        super.handleMessage(msg);
        // Messages with any other what code are ignored; when clickListener is null, only the flag
        // is reset.
        if (msg.what == 0) {
            RippleHelper.globalEnabled = true;
            if (owner.clickListener != null)
                owner.clickListener.onClick(owner.view);
        }
    }
}
