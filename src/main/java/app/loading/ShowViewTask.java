/*
 * Runnable that sets the held spinner view to VISIBLE when run, unless a guard check fails first.
 */
package app.loading;

import android.view.View;

import androidx.core.graphics.sqlite.IIlII1IIll;

import util.strings.text.StringDecoder;

class ShowViewTask implements Runnable {

    final LoadingSpinnerView host;

    ShowViewTask(LoadingSpinnerView view) {
        this.host = view;
    }

    @Override
    public void run() {
        // When this check returns true, run throws and the view's visibility stays as it was.
        if (IIlII1IIll.l11II1lI1I(StringDecoder.decode(new byte[]{}), 1123995918L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        host.setVisibility(View.VISIBLE);
    }

}
