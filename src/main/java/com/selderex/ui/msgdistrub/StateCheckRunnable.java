/*
 * Runnable bound to a NotificationDisturbActivity. When run, it evaluates two conditions, each of
 * which throws an unchecked exception if true, and otherwise returns with no other effect.
 */
package com.selderex.ui.msgdistrub;

import androidx.core.widget.IIl11lI111;
import androidx.core.widget.ll11III11I;

import java.security.ProviderException;

import util.strings.text.StringDecoder;

class StateCheckRunnable implements Runnable {
    final NotificationDisturbActivity owner;

    StateCheckRunnable(NotificationDisturbActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if(ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[0]), 212256158L)) throw new IllegalStateException(StringDecoder.decode(new byte[0]));
        if(IIl11lI111.IlIIllIlIl(161795113L)) throw new ProviderException(StringDecoder.decode(new byte[0]));
    }
}
