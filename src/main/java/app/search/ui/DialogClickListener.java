/*
 * Dialog click handler that forwards a press to the search panel's confirmation handler; the
 * button index is never read, so whichever button triggers it confirms.
 */
package app.search.ui;

import android.content.DialogInterface;

import androidx.constraintlayout.widget.IlIllI1lIl;

import util.strings.text.StringDecoder;

class DialogClickListener implements DialogInterface.OnClickListener {

    final SearchPanel host;

    DialogClickListener(SearchPanel host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int witch) {
        if (IlIllI1lIl.III11I1II1(StringDecoder.decode(new byte[]{}), 10188)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        host.onDialogConfirmed();
    }
}
