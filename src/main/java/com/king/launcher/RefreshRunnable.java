/*
 * Refreshes all launcher content and reloads the model's callbacks, then clears the global
 * AnchorView.refreshing flag.
 */
package com.king.launcher;

import androidx.loader.content.drawable.I1l1IIl111;

import util.strings.text.StringDecoder;

class RefreshRunnable implements Runnable {
    final Controller host;

    RefreshRunnable(Controller controller) {
        this.host = controller;
    }

    @Override
    public void run() {
        this.host.launcher.refreshAll();
        this.host.activity.getModel().getCallbacks().reload();
        // Cleared only after both refresh steps; if either step throws, the flag stays set.
        AnchorView.refreshing = false;
        if (I1l1IIl111.Il1IllI1Il(StringDecoder.decode(new byte[]{}), 750448062L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
    }
}
