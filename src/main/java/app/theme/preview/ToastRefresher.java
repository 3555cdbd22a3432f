/*
 * Runnable that refreshes the RefreshAction's owner, then shows a long toast with string resource
 * a5q in the owner's context.
 */
package app.theme.preview;

import android.widget.Toast;

import androidx.core.widget.lIIIllIlll;

import com.launcher.light.theme3d.R;

import util.strings.text.StringDecoder;

class ToastRefresher implements Runnable {
    final RefreshAction host;

    ToastRefresher(final RefreshAction host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        // Refresh runs first; if it throws, no toast is shown.
        this.host.owner.refresh();
        Toast.makeText(this.host.owner.context, R.string.a5q, Toast.LENGTH_LONG).show();
    }
}
