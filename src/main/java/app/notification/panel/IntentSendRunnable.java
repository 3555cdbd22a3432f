/*
 * Runnable that captures a PendingIntent and a tag at construction and sends that intent through
 * PendingIntentSender when run, so the send happens on whichever thread runs it.
 */
package app.notification.panel;

import android.app.PendingIntent;

import androidx.core.graphics.sqlite.lI1l1lIlIl;

import app.util.misc.PendingIntentSender;

import util.strings.text.StringDecoder;

class IntentSendRunnable implements Runnable {
    final ListHeaderHost owner;
    final PendingIntent intent;
    final String tag;

    IntentSendRunnable(ListHeaderHost owner, PendingIntent intent, String tag) {
        this.owner = owner;
        this.intent = intent;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (lI1l1lIlIl.I1lIIllI1I(190596429L)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        PendingIntentSender.sendPendingIntent(intent, tag);
    }
}
