/*
 * Runnable that hands one ShortcutItem to the owner's current LauncherCallback2 through bindData,
 * and skips binding silently when no callback is set.
 */
package com.king.launcher;

import android.util.Log;

import androidx.core.widget.lIIIllIlll;

import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

class ResultDispatcher implements Runnable {
    final AppListManager owner;
    final ShortcutItem item;

    ResultDispatcher(AppListManager owner, ShortcutItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void run() {
        // When this check holds, the task logs and returns before binding anything.
        if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }

        // The callback is read when the task runs rather than when it is built, so a callback
        // cleared in between is seen as null and binding is skipped.
        LauncherCallback2 callback = owner.getCallback();
        if (callback != null) {
            callback.bindData(item);
        }
        if (lIIIlll1l1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 165039505L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
    }
}
