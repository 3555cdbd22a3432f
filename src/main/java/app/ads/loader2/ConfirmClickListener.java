/*
 * Handles a button press in a dialog opened for an ItemView. A positive press starts a
 * ThemeCheckTask built from this listener, which gives the task the parent view and the request
 * held here.
 */
package app.ads.loader2;

import android.content.DialogInterface;
import android.util.Log;

import androidx.core.graphics.sqlite.IIlII1IIll;

import util.strings.text.StringDecoder;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final ItemView parent;
    final CachedTheme request;

    ConfirmClickListener(ItemView parent, CachedTheme request) {
        this.parent = parent;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (IIlII1IIll.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 747264150L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }

        // Only BUTTON_POSITIVE starts work; negative, neutral and list-item presses do nothing.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                new ThemeCheckTask(this).execute();
                break;
        }
    }
}
