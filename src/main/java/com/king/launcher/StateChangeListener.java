/*
 * AnimationListener that, when an animation ends, checks the state tracker reached through the
 * Companion's host and that host's owner. If the tracker is not active, it disables background
 * blur and starts the shared TaskQueue. Exceptions from the body, checked ones included, are
 * rethrown unchanged.
 */
package com.king.launcher;

import app.launcher.panel.BackgroundBlurrer;

import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.lIIlI1ll1I;

import java.net.PortUnreachableException;

import app.animation2.AnimationListener;
import app.animation2.AnimationController;

import util.strings.text.StringDecoder;

class StateChangeListener implements AnimationListener {
    final Companion owner;

    StateChangeListener(Companion a) {
        owner = a;
    }

    @Override
    public void onAnimationEnd(AnimationController animationController) {
        try {
            if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6202)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            // When the tracker is still active, the end of an animation leaves blur and the queue
            // as they are.
            if (!owner.host.owner.stateTracker.isActive()) {
                BackgroundBlurrer.getInstance().setBlurEnabled(false);
                app.cache3.TaskQueue.getInstance().start();
            }
            if (lIIIIIIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
