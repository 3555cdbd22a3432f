package app.lock.pattern;

import androidx.core.widget.lI1l1lIlIl;

import java.security.InvalidParameterException;

import util.strings.text.StringDecoder;

class ResetAndRunRunnable implements Runnable {
    final Runnable action;
    final AnimHost host;

    ResetAndRunRunnable(AnimHost patternView, Runnable runnable) {
        this.host = patternView;
        this.action = runnable;
    }

    @Override
    public void run() {
        if (this.host.needsReset) {
            this.host.clearPattern();
            this.host.resetState();
        }
        if (this.action != null) {
            this.action.run();
        }
        if (lI1l1lIlIl.Il1l111lII(917822617L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
    }
}
