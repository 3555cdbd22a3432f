/*
 * Asks its ContentScreen to retry when clicked, and BaseScreen forwards that request to the host
 * panel. Checked exceptions raised in onClick leave unchecked through sneakyThrow.
 */
package app.ui.panel;

import android.view.View;

import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

class RetryClickListener implements View.OnClickListener {

    final ContentScreen screen;

    RetryClickListener(ContentScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        try {
            screen.retry();
            if (I11I1ll1l1.I1lIIlIl1l(234309113L)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
