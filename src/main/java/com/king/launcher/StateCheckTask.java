/*
 * Callable that reports, as a Boolean, whether the outer task's host session is ready, is in one
 * expected state, and verifies the host's target. call delegates to verifyState, so the check can
 * run on an executor and be read through a Future.
 */
package com.king.launcher;

import time.temporal.internal.IIIIl1lll1;
import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

class StateCheckTask implements Callable {
    final StatusCheckTask outer;

    StateCheckTask(StatusCheckTask outer) {
        this.outer = outer;
    }

    @Override
    public Object call() throws Exception {
        return this.verifyState();
    }

    public Boolean verifyState() throws Exception {
        // Stays false unless all three checks pass. An unready session, or any other state, skips
        // verify entirely.
        boolean verified = false;
        if (this.outer.host.session.isReady()) {
            String state = this.outer.host.session.getState();
            if (StringDecoder.decode(new byte[]{}).equals(state)) {
                verified = this.outer.host.session.verify(this.outer.host.target);
            }
        }

        Boolean result = verified;
        if (IIIIl1lll1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9051)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }
}
