/*
 * Wraps one call that adds a custom shortcut to a ShortcutHelper from an ImageFileCache, so the
 * call can be handed to anything that runs a Runnable. Any error the call raises leaves run
 * unchanged.
 */
package com.king.launcher;

import app.push.cache.ImageFileCache;

import androidx.constraintlayout.widget.lIIIIIIllI;

import util.strings.text.StringDecoder;

class DispatchTask2 implements Runnable {

    final ShortcutHelper target;
    final ImageFileCache payload;

    DispatchTask2(ShortcutHelper target, ImageFileCache payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        try {
            if (lIIIIIIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            target.addCustomShortcut(payload);
        } catch (Throwable error) {
            // Checked exceptions pass through as they are, because run cannot declare them.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
