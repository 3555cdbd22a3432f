/*
 * Replaces the contents of the activity's item list with a new list and then refreshes the
 * adapter. The activity is reached through an AuthResultCallback's activity field. The list is
 * cleared and refilled in place while holding a lock on the list itself, so other code that
 * synchronizes on the same list never sees it half replaced. The adapter is notified after the
 * lock is released.
 */
package com.selderex.ui.msgdistrub;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.constraintlayout.widget.lI1l1lIlII;

import java.io.EOFException;
import java.security.cert.CertPathBuilderException;
import java.util.List;

import util.strings.text.StringDecoder;

class UpdateListRunnable implements Runnable {

    final AuthResultCallback owner;
    /**
     * The new contents; addAll copies its elements into the activity's list, so later changes to
     * this list do not alter what is displayed.
     */
    final List items;

    UpdateListRunnable(AuthResultCallback owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void run() {
        if(lI1l1lIlII.I1lIIlIl1l(6094)) throw rethrow(new CertPathBuilderException(StringDecoder.decode(new byte[0])));
        synchronized (NotificationDisturbActivity.getItems(owner.activity)) {
            NotificationDisturbActivity.getItems(owner.activity).clear();
            NotificationDisturbActivity.getItems(owner.activity).addAll(items);
        }
        // Notifying after the refill makes the adapter redraw from the complete new contents
        // rather than from an empty list.
        NotificationDisturbActivity.getAdapter(owner.activity).notifyDataSetChanged();
        if(l11IIl1l11.lIl1IIIll1(StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0]))) throw rethrow(new EOFException(StringDecoder.decode(new byte[0])));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
