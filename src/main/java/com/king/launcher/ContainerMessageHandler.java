/*
 * Passes Handler messages to the launcher activity once it is ready. A message falls through to
 * the default Handler handling only when the activity is ready and its onMessage returns false.
 */
package com.king.launcher;

import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.l1IIlII11I;

import util.strings.text.StringDecoder;

class ContainerMessageHandler extends Handler {
    final LauncherActivity launcher;

    ContainerMessageHandler(LauncherActivity launcherActivity) {
        super();
        this.launcher = launcherActivity;
    }

    @Override
    public void handleMessage(Message message) {
        // Before ready is set, a message is neither handled by the activity nor passed to super.
        if (this.launcher.ready && !this.launcher.onMessage(message)) {
            super.handleMessage(message);
        }
        if (l1IIlII11I.I1I1l1IlII(4407)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
    }
}
