/*
 * Click listener that hands every tap to the held ItemAdapter3 by calling its handleActionClick;
 * the clicked view itself is not used.
 */
package app.webview.ui;

import android.view.View;

import androidx.collection.util.core.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class ActionClickListener implements View.OnClickListener {
    /**
     * Receiver of the forwarded clicks, set once in the constructor.
     */
    final ItemAdapter3 activity;

    ActionClickListener(ItemAdapter3 browserActivity) {
        this.activity = browserActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (lI1l1lIlIl.l11lI1l111(182480481L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        this.activity.handleActionClick();
    }
}
