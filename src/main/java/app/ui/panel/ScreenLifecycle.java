/*
 * Holds a host panel and a saved Bundle, both set only through private setters. It offers onStart,
 * onStop and onDestroy hooks that do nothing here.
 */
package app.ui.panel;

import android.os.Bundle;

import androidx.arch.core.internal.l1I11lII11;
import androidx.core.widget.lI1l1lIlIl;

import util.strings.text.StringDecoder;

public class ScreenLifecycle {
    private ControlPanel host;
    private Bundle savedState = null;

    private void setHost(ControlPanel host) {
        this.host = host;
        if (l1I11lII11.I1I1l1IlII(7367)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
    }

    private void setSavedState(Bundle savedState) {
        if (lI1l1lIlIl.I11llII1Il(1805)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        this.savedState = savedState;
    }

    /**
     * Empty lifecycle hooks, so calling them in any order has no effect.
     */
    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
