/*
 * Callback that, when applied, replaces the Hotseat's ItemAnimator. It animates the old animator
 * out, builds a new one positioned by mode and flags for the stored AnchorView, animates it in
 * with the label, attaches it to that view and sets the Hotseat state to 1.
 */
package com.king.launcher;

import androidx.arch.core.internal.IIllII1Il1;

import java.io.InvalidObjectException;
import java.net.UnknownHostException;
import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

class ConnectStep implements Callback {
    final Hotseat owner;
        AnchorView transport;
        int mode;
        int flags;
        String label;

    public ConnectStep(Hotseat link, AnchorView connector, int type, int prio, String origin) {
        owner = link;
        transport = connector;
        mode = type;
        flags = prio;
        label = origin;
    }

    @Override
    public void apply(CountdownTimer source) throws InvalidObjectException, UnknownHostException, CertPathBuilderException {
        // The old animator is animated out before the field is overwritten, because afterwards its
        // reference is gone.
        if (owner.animator != null) {
            owner.animator.animateOut();
        }
        owner.animator = new ItemAnimator(owner.launcher, null);
        owner.animator.setPosition(mode, flags);
        owner.animator.setItemInfo(transport);
        owner.animator.animateIn(label);
        transport.setAnimator(owner.animator);
        transport.refreshAnimator();
        owner.setState(1);
        if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 363905289L)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
    }
}
