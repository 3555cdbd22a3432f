/*
 * Button click handler for an AnimatedPopup. It marks the popup's validButtonIds flag, then hands
 * the listener and button index to dismissWithAnimation instead of calling the listener itself.
 */
package app.ui.dialog2;

import android.content.DialogInterface;
import android.view.View;

import androidx.core.widget.III1I1lllI;

import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

class PendingButtonClick implements View.OnClickListener {
    final AnimatedPopup dialog;
    final DialogInterface.OnClickListener listener;
    final int which;

    PendingButtonClick(AnimatedPopup dialog, DialogInterface.OnClickListener listener, int i) {
        this.dialog = dialog;
        this.listener = listener;
        this.which = i;
    }

    @Override
    public void onClick(View v) {
        if (III1I1lllI.Il1Il1lII1(StringDecoder.decode(new byte[]{}),
                266500469L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        // The flag is set before dismissWithAnimation, so it is already true while that method
        // runs.
        this.dialog.validButtonIds = true;
        this.dialog.dismissWithAnimation(this.listener, this.which);
    }
}
