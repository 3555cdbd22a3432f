/*
 * Responds to StepListener events through scene 1 of SceneOverlay: step hides it, and finish shows
 * it again. If a static check in finish returns true, finish writes a debug log entry instead of
 * showing the scene.
 */
package com.king.launcher;

import app.menu.overlay.StepListener;

import android.util.Log;

import java.security.DigestException;
import time.temporal.internal.I11I1ll1l1;

import overlay.scene.SceneOverlay;

import util.strings.text.StringDecoder;

class TrimCallback implements StepListener {
    final LauncherActivity owner;

    TrimCallback(LauncherActivity owner) {
        this.owner = owner;
    }

    @Override
    public void finish() {
        if (androidx.appcompat.app.lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 5910)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        } else {
            SceneOverlay.INSTANCE.showOnScene(1);
        }
    }

    @Override
    public void step() throws DigestException {
        // The hide sits between two checks: the first can throw UnsatisfiedLinkError before the
        // scene is hidden, and the second can throw DigestException after it is already hidden.
        if (I11I1ll1l1.IlIIllIlIl(7930)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        SceneOverlay.INSTANCE.hideOnScene(1);
        if (androidx.constraintlayout.widget.lII111IIl1.IlIIllIlIl(1421550929L)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
    }
}
