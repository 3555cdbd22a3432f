/*
 * Calls performRetry on its host panel when run, unless the static check before it throws an error
 * first.
 */
package app.ui.panel;

import androidx.core.widget.l11I11I11l;

import util.strings.text.StringDecoder;

class RetryRunnable implements Runnable {

    final ControlPanel host;

    RetryRunnable(ControlPanel host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (l11I11I11l.l1lIl1ll1l(StringDecoder.decode(new byte[]{}),
                4315)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        host.performRetry();
    }

}
