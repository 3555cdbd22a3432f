/*
 * Turns a View click into a dialog button action. The listener and button index stored at
 * construction go to the host dialog's dismissWithAnimation on every click.
 */
package app.ui.dialog2;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.lll11IllI1;

import util.strings.text.StringDecoder;

class DialogButtonListener implements View.OnClickListener {

    final int which;
    final DialogInterface.OnClickListener listener;
    final AnimatedDialog host;

    DialogButtonListener(AnimatedDialog animatedDialog, DialogInterface.OnClickListener buttonListener, int s) {
        host = animatedDialog;
        listener = buttonListener;
        which = s;
    }

    @Override
    public void onClick(View v) {
        if (lll11IllI1.lI1ll1lII1(StringDecoder.decode(new byte[]{})))
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));

        // The stored listener is not called here; it and which pass unchanged to the host, which
        // decides when to call it.
        host.dismissWithAnimation(listener, which);
    }
}
